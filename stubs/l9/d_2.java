package l9;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Firebase's FirebaseRemoteConfig with no server behind it: a fetch fails, so it
 * holds no fetched values and every key reads as not found.
 */
public final class d_2 {
    /** The executor that applies settings. */
    public final Executor c = Runnable::run;

    /** The settings in force; set by x8.SetConfigSettings. */
    public i_2 settings;

    /** fetch(minimumFetchIntervalInSeconds) */
    public Task<Void> a(long minimumFetchIntervalInSeconds) {
        return new Task<>(null, new IllegalStateException("no remote config server"));
    }

    /** getValue: nothing was fetched, so a value of source 0 (static: not found). */
    public j_2 b(String key) {
        return new m9.h_2(0);
    }

    /** Makes the last fetched values active; nothing is ever fetched here. */
    public void activate() {
    }
}
