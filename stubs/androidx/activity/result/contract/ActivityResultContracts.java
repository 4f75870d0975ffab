// Stand-in for androidx ActivityResultContracts: only RequestPermission, which asks the system for
// one permission; the result is whether it was granted.
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.pm.PackageManager;

public final class ActivityResultContracts {
    private ActivityResultContracts() {
    }

    public static final class RequestPermission {
        public void launch(Activity activity, String permission, int requestCode) {
            activity.requestPermissions(new String[] {permission}, requestCode);
        }

        public Boolean parseResult(int[] grantResults) {
            return grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        }
    }
}
