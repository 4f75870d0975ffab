/*
 * Supplies the storage path as the absolute path of the host activity's internal files directory,
 * read afresh on each call.
 */
package com.rensalix.application;

import settings.SettingsProvider;

public final class FilesDirProvider implements SettingsProvider
{
    public final PurchaseModule host;
    
    @Override
    public final String getStoragePath() {
        return this.host.activity.getFilesDir().getAbsolutePath();
    }
    
    public FilesDirProvider(final PurchaseModule host) {
        this.host = host;
    }
}
