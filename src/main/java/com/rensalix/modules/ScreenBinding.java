package com.rensalix.modules;

import ui.ScreenManager;

/** A binding over the screen manager; nothing calls it yet. */
public class ScreenBinding {
    public ScreenBinding(ScreenManager manager) {
    }
}
