// Stand-in for Google Play Instant's InstantApps.isInstantApp: asks the package manager.
package instant;

import android.content.Context;

public final class InstantAppChecker {
    public static boolean isInstant(Context context) {
        return context.getPackageManager().isInstantApp();
    }
}
