package messaging;

import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands activity results to the parts of the app that started an activity for a result. Its task
 * runner runs each delivery at once, on the calling thread.
 */
public class Messenger {
    public interface ResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    public static final class TaskRunner {
        public void run(String name, Runnable task) {
            task.run();
        }
    }

    public final TaskRunner taskRunner = new TaskRunner();
    public final List<ResultListener> listeners = new CopyOnWriteArrayList<>();

    void deliver(int requestCode, int resultCode, Intent data) {
        for (final ResultListener listener : listeners) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }
}
