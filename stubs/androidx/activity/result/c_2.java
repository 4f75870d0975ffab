// Stand-in for androidx ActivityResultLauncher, under the obfuscated name the app uses.
package androidx.activity.result;

import android.app.Activity;

import contracts.RequestPermissionContract;

public class c_2<I> {
    final Activity activity;
    final int requestCode;
    final RequestPermissionContract contract;
    final ActivityResultCallback<Boolean> callback;

    c_2(Activity activity, int requestCode, RequestPermissionContract contract,
            ActivityResultCallback<Boolean> callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    /** launch(input, options) */
    public void a(I input, Object options) {
        contract.launch(activity, (String) input, requestCode);
    }
}
