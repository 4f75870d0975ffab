/*
 * Packages one activity result so that it can be run later as a task, which hands it to the
 * messenger.
 */
package messaging;

import android.content.Intent;

/** One activity result, delivered to the messenger's listeners when run. */
public final class ActivityResultEvent implements Runnable {
    public final Messenger messenger;
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ActivityResultEvent(Messenger messenger, int requestCode, int resultCode, Intent data) {
        this.messenger = messenger;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public void run() {
        // The messenger passes the stored codes and intent to each of its listeners in turn;
        // deliver is package-private, so only code in this package can call it.
        messenger.deliver(requestCode, resultCode, data);
    }
}
