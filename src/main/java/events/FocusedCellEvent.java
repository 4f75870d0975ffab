package events;

/** The cell that had the keyboard focus when the board was redrawn (null: none). */
public class FocusedCellEvent extends Event {
    public final Object coordinate;

    public FocusedCellEvent(Object coordinate) {
        super(-1);
        this.coordinate = coordinate;
    }
}
