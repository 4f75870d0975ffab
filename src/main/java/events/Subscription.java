package events;

import predicates.Predicate2;

/** A filter and the handler that gets each item the filter accepts. */
public class Subscription<T> {

    public final Predicate2<? super T> filter;

    public final EventListener listener;

    public Subscription(Predicate2<? super T> filter, EventListener listener) {
        this.filter = filter;
        this.listener = listener;
    }

    public Subscription(Predicate2<? super T> filter, Runnable handler) {
        this(filter, notification -> handler.run());
    }
}
