package dispatch;

import events.EventBus;

/** An event dispatcher binding over the bus; nothing calls it. */
public class EventDispatcher {
    public EventDispatcher(EventBus<?> bus) {
    }
}
