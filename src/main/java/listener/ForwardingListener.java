package listener;

import event.EventSource;

/** Re-emits each value it gets on the target source (case 10: a derived source forwarding into it). */
public final class ForwardingListener implements EventSource.Listener<Object> {
    public final EventSource<Object> target;

    public ForwardingListener(EventSource<Object> target, int caseId) {
        this.target = target;
    }

    @Override
    public void onEmit(Object value) {
        target.emit(value);
    }
}
