package logic;

import events.BoardChangedEvent;
import events.Event;
import events.EventBus;

/** Tells the screen that the position changed, so it redraws the board. */
public class ChangeNotifier {
    public final EventBus<Event> events;

    public ChangeNotifier(EventBus<Event> events) {
        this.events = events;
    }

    public void notifyChanged() {
        events.post(new BoardChangedEvent());
    }
}
