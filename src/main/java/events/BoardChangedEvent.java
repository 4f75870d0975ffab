package events;

/** The position on the board changed: a move, an undo or a loaded game. */
public class BoardChangedEvent extends Event {
    public BoardChangedEvent() {
        super(EventType.MOVE_MADE);
    }
}
