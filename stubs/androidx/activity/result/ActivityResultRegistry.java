// Stand-in for androidx ActivityResultRegistry (the activity's mActivityResultRegistry). Only
// permission requests are registered; each launcher's request code is its place in the registry,
// and the activity hands the permission result back through dispatchResult.
package androidx.activity.result;

import android.app.Activity;

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;

import java.util.ArrayList;

public class ActivityResultRegistry {
    final Activity activity;
    final ArrayList<ActivityResultLauncher<?>> launchers = new ArrayList<>();

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public <I> ActivityResultLauncher<I> register(String key, Object lifecycleOwner,
            RequestPermission contract, ActivityResultCallback<Boolean> callback) {
        final ActivityResultLauncher<I> launcher =
                new ActivityResultLauncher<>(activity, launchers.size(), contract, callback);

        launchers.add(launcher);
        return launcher;
    }

    public void dispatchResult(int requestCode, int[] grantResults) {
        if (requestCode < launchers.size()) {
            final ActivityResultLauncher<?> launcher = launchers.get(requestCode);

            launcher.callback.onActivityResult(launcher.contract.parseResult(grantResults));
        }
    }
}
