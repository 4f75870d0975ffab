package com.rensalix.modules;

import settings.SettingsStore;

/** A binding over the settings store; nothing calls it yet. */
public class SettingsBinding {
    public SettingsBinding(SettingsStore store) {
    }
}
