// Stand-in for androidx ActivityResultLauncher.
package androidx.activity.result;

import android.app.Activity;

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;

public class ActivityResultLauncher<I> {
    final Activity activity;
    final int requestCode;
    final RequestPermission contract;
    final ActivityResultCallback<Boolean> callback;

    ActivityResultLauncher(Activity activity, int requestCode, RequestPermission contract,
            ActivityResultCallback<Boolean> callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    /**
     * Options are ignored here; androidx hands them to the registry's launch.
     */
    public void launch(I input, Object options) {
        contract.launch(activity, (String) input, requestCode);
    }
}
