package events;

/** Receives what a {@link Subscription}'s filter lets through. */
@FunctionalInterface
public interface EventListener {
    void onEvent(Notification notification);
}
