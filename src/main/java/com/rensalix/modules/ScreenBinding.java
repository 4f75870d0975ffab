package com.rensalix.modules;

import ui.ScreenManager;

/** A binding over the screen manager; nothing calls it. */
public class ScreenBinding {
    public ScreenBinding(ScreenManager manager) {
    }
}
