/*
 * Asks Google Play Instant to show its install prompt from the given activity.
 */
package com.rensalix.application;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.instantapps.InstantApps;
import services.InstallOffer;

public final class InstantAppLauncher implements InstallOffer
{
    public final Activity activity;
    
    @Override
    public final void launch() {
        // A RuntimeException from the prompt is caught and discarded, so launch() returns
        // normally.
        try {
            InstantApps.showInstallPrompt(activity, new Intent("android.intent.action.VIEW"), 8989, "instantApp");
        }
        catch (RuntimeException ex) {
            ex.getMessage();
        }
    }
    
    public InstantAppLauncher(final Activity activity) {
        this.activity = activity;
    }
}
