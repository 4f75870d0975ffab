// Stand-in for androidx ActivityResultContracts.RequestPermission: asks the system for one
// permission; the result is whether it was granted.
package contracts;

import android.app.Activity;
import android.content.pm.PackageManager;

public class RequestPermissionContract {
    public void launch(Activity activity, String permission, int requestCode) {
        activity.requestPermissions(new String[] {permission}, requestCode);
    }

    public Boolean parseResult(int[] grantResults) {
        return grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }
}
