package services;

import android.app.Activity;

import logging.ComponentRegistry;

/** The activity binding for the game side; nothing calls it. */
public class ActivityBridge {
    public ActivityBridge(Activity activity, ComponentRegistry loggers) {
    }
}
