package events;

/** An item on the message bus; every {@link Event} is one too. */
public class Message extends Notification {
}
