package events;

/** The theme kind in use changed (the theme screen posts it on the theme state's bus). */
public class ThemeChangedEvent extends Event {
    public ThemeChangedEvent() {
        super(EventType.NONE);
    }
}
