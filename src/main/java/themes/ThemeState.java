package themes;

import events.Event;
import events.EventBus;

/** The theme kind in use, and the bus a change of it is posted on; nothing in the app binds it. */
public class ThemeState {
    public ThemeType type;
    public EventBus<Event> bus;
}
