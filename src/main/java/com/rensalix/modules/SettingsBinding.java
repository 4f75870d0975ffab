package com.rensalix.modules;

import settings.SettingsStore;

/** A binding over the settings store; nothing calls it. */
public class SettingsBinding {
    public SettingsBinding(SettingsStore store) {
    }
}
