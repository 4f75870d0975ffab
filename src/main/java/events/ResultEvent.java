package events;

/** An event the game screen posts, told apart by its id. */
public class ResultEvent extends Event {
    public ResultEvent(int id) {
        super(id);
    }
}
