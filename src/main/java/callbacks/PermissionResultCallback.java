/*
 * Logs the notification-permission answer under the tag "Permission" and does nothing else with
 * it; the launcher state and id are only held.
 */
package callbacks;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import com.rensalix.AndroidLauncher;

/** Merged lambdas on the launcher: 7 receives the notification-permission answer. */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final AndroidLauncher.LaunchState launcher;
    public final int id;

    public PermissionResultCallback(AndroidLauncher.LaunchState launcher, int id) {
        this.launcher = launcher;
        this.id = id;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // String concatenation writes a null answer as the text null instead of throwing.
        Log.d("Permission", "Notification permission granted " + granted);
    }
}
