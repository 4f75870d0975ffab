package events;

/** An event the game screen posts, told apart by its id. */
public class ActionEvent extends Event {
    public ActionEvent(int id) {
        super(id);
    }
}
