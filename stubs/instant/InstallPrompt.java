// Stand-in for Google Play Instant's InstantApps.showInstallPrompt: opens the app's store page,
// which offers the install; the referrer and the intent to open after the install go with it.
package instant;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class InstallPrompt {
    public static void show(Activity activity, Intent postInstallIntent, int requestCode, String referrer) {
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName() + "&referrer=" + referrer))
                .putExtra("postInstallIntent", postInstallIntent), requestCode);
    }
}
