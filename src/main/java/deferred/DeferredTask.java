package deferred;

import android.app.Activity;
import android.app.AlertDialog;

import com.rensalix.application.FirstOptionClickListener;
import com.rensalix.application.MenuOptionClickListener;
import com.rensalix.application.ThirdOptionClickListener;
import com.rensalix.application.UiThreadDispatcher;

import widgets.DialogSpec;

/**
 * A merged lambda; case 4 (its one use): shows the dialog on the dispatcher's activity, one button per
 * option: the first is the negative button, the second the positive, the third the neutral one.
 */
public final class DeferredTask implements Runnable {
    public final UiThreadDispatcher dispatcher;
    public final DialogSpec spec;
    public final int id;

    public DeferredTask(UiThreadDispatcher dispatcher, DialogSpec spec, int id) {
        this.dispatcher = dispatcher;
        this.spec = spec;
        this.id = id;
    }

    @Override
    public void run() {
        Activity activity = dispatcher.activity;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_DeviceDefault_Dialog)
                .setTitle(spec.title)
                .setMessage(spec.message);
        if (spec.entries.size() > 0) {
            builder.setNegativeButton(spec.entries.get(0).text, new FirstOptionClickListener(dispatcher, spec));
        }
        if (spec.entries.size() > 1) {
            builder.setPositiveButton(spec.entries.get(1).text, new MenuOptionClickListener(dispatcher, spec));
        }
        if (spec.entries.size() > 2) {
            builder.setNeutralButton(spec.entries.get(2).text, new ThirdOptionClickListener(dispatcher, spec));
        }
        builder.show();
    }
}
