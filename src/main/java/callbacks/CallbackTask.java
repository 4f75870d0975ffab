package callbacks;

import android.widget.Toast;

import com.rensalix.application.UiThreadDispatcher;

/** A merged lambda; case 3 (its one use): shows the text as a short notice on the dispatcher's activity. */
public final class CallbackTask implements Runnable {
    public final UiThreadDispatcher dispatcher;
    public final String text;
    public final int id;

    public CallbackTask(UiThreadDispatcher dispatcher, String text, int id) {
        this.dispatcher = dispatcher;
        this.text = text;
        this.id = id;
    }

    @Override
    public void run() {
        Toast.makeText(dispatcher.activity, text, Toast.LENGTH_SHORT).show();
    }
}
