package dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

/** Asks the user to rate the app; the button opens its store page. */
public class RateDialog {
    public final Activity activity;

    public RateDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call builds a new dialog from the activity's current package name.
     */
    public void show() {
        new AlertDialog.Builder(activity)
                .setTitle(activity.getApplicationInfo().loadLabel(activity.getPackageManager()))
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + activity.getPackageName()))))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
