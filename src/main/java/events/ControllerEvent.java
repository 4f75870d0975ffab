package events;

/** A game controller is connected. */
public class ControllerEvent extends Event {
    public ControllerEvent() {
        super(-1);
    }
}
