// Stand-in for Google Play Instant's InstantApps. isInstantApp asks the package manager;
// showInstallPrompt opens the app's store page, which offers the install; the referrer and the
// intent to open after the install go with it.
package com.google.android.gms.instantapps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class InstantApps {
    public static boolean isInstantApp(Context context) {
        return context.getPackageManager().isInstantApp();
    }

    public static void showInstallPrompt(Activity activity, Intent postInstallIntent, int requestCode,
            String referrer) {
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName() + "&referrer=" + referrer))
                .putExtra("postInstallIntent", postInstallIntent), requestCode);
    }
}
