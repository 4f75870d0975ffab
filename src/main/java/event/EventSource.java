package event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A channel of values: {@link #emit} hands each value to every listener, in the order added. */
public class EventSource<T> {

    /** Gets the values of one source. */
    @FunctionalInterface
    public interface Listener<T> {
        void onEmit(T value);
    }

    public final List<Listener<? super T>> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Listener<? super T> listener) {
        listeners.add(listener);
    }

    public void emit(T value) {
        for (Listener<? super T> listener : listeners) listener.onEmit(value);
    }
}
