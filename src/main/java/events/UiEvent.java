package events;

/** An event the game screen posts, told apart by its id. */
public class UiEvent extends Event {
    public UiEvent(int id) {
        super(id);
    }
}
