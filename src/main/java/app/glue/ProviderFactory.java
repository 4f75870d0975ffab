/*
 * Wraps another javax.inject Provider and converts its value on each get(). Kind 0 turns an
 * Activity into a new AndroidNotifier; any other kind turns a Backend into a new BackendAdapter.
 * The source is queried and a new object is built on every call.
 */
package app.glue;

import android.app.Activity;

import core.Backend;
import core.BackendAdapter;

import javax.inject.Provider;

public final class ProviderFactory implements Provider {

    public final Provider source;
    public final int kind;

    public ProviderFactory(Provider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                Activity activity = (Activity) source.get();
                return new AndroidNotifier(activity);
            }
            default: {
                Backend backend = (Backend) source.get();
                return new BackendAdapter<>(backend);
            }
        }
    }
}
