package com.google.firebase.remoteconfig;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.FirebaseRemoteConfigValueImpl;

/**
 * Stand-in for Firebase's FirebaseRemoteConfig with no server behind it: a fetch fails, so it
 * holds no fetched values and every key reads as not found.
 */
public final class FirebaseRemoteConfig {
    /** The executor that applies settings. */
    public final Executor executor = Runnable::run;

    /** The settings in force; set by x8.SetConfigSettings. */
    public FirebaseRemoteConfigSettings settings;

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return new Task<>(null, new IllegalStateException("no remote config server"));
    }

    /** Nothing was fetched, so a value of source 0 (static: not found). */
    public FirebaseRemoteConfigValue getValue(String key) {
        return new FirebaseRemoteConfigValueImpl(0);
    }

    /** Makes the last fetched values active; nothing is ever fetched here. */
    public void activate() {
    }
}
