package handlers;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import com.rensalix.AndroidLauncher;

/** Merged lambdas on the launcher: 5 logs a link that could not be read from the intent. */
public final class FailureListener implements OnFailureListener {
    public final AndroidLauncher.LaunchState launcher;
    public final Intent intent;
    public final int id;

    public FailureListener(AndroidLauncher.LaunchState launcher, Intent intent, int id) {
        this.launcher = launcher;
        this.intent = intent;
        this.id = id;
    }

    @Override
    public void onFailure(Exception e) {
        Log.w("DeepLink", "No link in " + intent, e);
    }
}
