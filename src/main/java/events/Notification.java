package events;

/** Whatever an {@link EventBus} delivers to an {@link EventListener}. */
public class Notification {
}
