// Stand-in for androidx FragmentActivity (with ComponentActivity's request-code counter and
// activity-result registry). It hosts the fragments of its FragmentManager: pending transactions
// run at onStart, as in androidx, and the fragments follow the activity through resume, pause and
// destroy.
package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.result.ActivityResultRegistry;

import java.util.concurrent.atomic.AtomicInteger;

public class FragmentActivity extends Activity {
    /** The next local request code (ComponentActivity's). */
    public final AtomicInteger mNextLocalRequestCode = new AtomicInteger();
    /** The activity-result registry (ComponentActivity's). */
    public final ActivityResultRegistry mActivityResultRegistry = new ActivityResultRegistry(this);
    final FragmentManager fragments = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.execPendingActions();
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (final Fragment fragment : fragments.added) {
            fragment.onResume();
        }
    }

    @Override
    protected void onPause() {
        for (final Fragment fragment : fragments.added) {
            fragment.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        for (final Fragment fragment : fragments.added) {
            fragment.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mActivityResultRegistry.dispatchResult(requestCode, grantResults);
    }
}
