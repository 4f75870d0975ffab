package events;

/** A new game started. */
public class NewGameEvent extends Event {
    public NewGameEvent() {
        super(-1);
    }
}
