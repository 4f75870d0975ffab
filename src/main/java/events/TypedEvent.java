package events;

/**
 * An event built by its number: 6 is a piece-set change, 2 a board-theme change.
 */
public class TypedEvent extends Event {
    public TypedEvent(int id) {
        super(id == 6 ? EventType.PIECE_SET_CHANGED : null);
    }
}
