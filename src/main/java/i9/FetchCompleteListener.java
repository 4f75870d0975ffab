package i9;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.config.RemoteConfigImpl;

/** Merged lambda; kind 1, the only one used, ends the remote config fetch: fetched values become active. */
public final class FetchCompleteListener implements OnCompleteListener<Void> {
    public final RemoteConfigImpl target;
    public final int kind;

    public FetchCompleteListener(RemoteConfigImpl target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            target.config.activate();
        }
    }
}
