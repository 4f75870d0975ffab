package t6;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Stand-in for Google Play services' Tasks. */
public final class l_2 {
    private l_2() {
    }

    /** call: runs the work on the executor; a failure ends the task that nobody here reads. */
    public static void c(Executor executor, Callable<?> work) {
        executor.execute(() -> {
            try {
                work.call();
            } catch (Exception failed) {
                // the task fails
            }
        });
    }
}
