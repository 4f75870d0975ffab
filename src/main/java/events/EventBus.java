package events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Delivers each posted item, on the posting thread, to every subscription whose filter accepts it,
 * in the order of subscribing. A subscription added while an item is delivered gets the next one.
 */
public class EventBus<E> {

    public final List<Subscription<? super E>> subscriptions = new CopyOnWriteArrayList<>();

    /** The last item posted with {@link #postSticky}; later subscribers get it when they join. */
    public E sticky;

    public void subscribe(Subscription<? super E> subscription) {
        subscriptions.add(subscription);
        E last = sticky;
        if (last != null) deliver(subscription, last);
    }

    public void unsubscribe(Subscription<? super E> subscription) {
        subscriptions.remove(subscription);
    }

    public void post(E item) {
        for (Subscription<? super E> subscription : subscriptions) deliver(subscription, item);
    }

    public void publish(E item) {
        post(item);
    }

    public void postSticky(E item) {
        sticky = item;
        post(item);
    }

    static <E> void deliver(Subscription<? super E> subscription, E item) {
        if (subscription.filter.apply(item)) subscription.listener.onEvent((Notification) item);
    }
}
