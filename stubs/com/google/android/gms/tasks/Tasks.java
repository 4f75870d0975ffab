package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Stand-in for Google Play services' Tasks. */
public final class Tasks {
    private Tasks() {
    }

    /** Runs the work on the executor; a failure ends the task that nobody here reads. */
    public static void call(Executor executor, Callable<?> work) {
        executor.execute(() -> {
            try {
                work.call();
            } catch (Exception failed) {
                // the task fails
            }
        });
    }
}
