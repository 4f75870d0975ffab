package listeners;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;

import com.rensalix.AndroidLauncher;
import com.rensalix.application.AppComponents;

/** Merged lambdas on the launcher: 8 hands the link an intent carried to the app's link handler. */
public final class DeepLinkSuccessListener implements OnSuccessListener<Uri> {
    public final AndroidLauncher.LaunchState launcher;
    public final int id;

    public DeepLinkSuccessListener(AndroidLauncher.LaunchState launcher, int id) {
        this.launcher = launcher;
        this.id = id;
    }

    @Override
    public void onSuccess(Uri link) {
        if (link != null) {
            ((AppComponents) launcher.app).linkHandler.get().handle(link.toString());
        }
    }
}
