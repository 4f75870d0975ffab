package events;

import com.google.common.base.Predicate;

/** A filter and the handler that gets each item the filter accepts. */
public class Subscription<T> {

    public final Predicate<? super T> filter;

    public final EventListener listener;

    public Subscription(Predicate<? super T> filter, EventListener listener) {
        this.filter = filter;
        this.listener = listener;
    }

    public Subscription(Predicate<? super T> filter, Runnable handler) {
        this(filter, notification -> handler.run());
    }
}
