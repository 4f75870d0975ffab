package events;

/** An online game against the opponent starts. */
public class OnlineGameEvent extends Event {
    public final String opponent;

    public OnlineGameEvent(String opponent) {
        super(-1);
        this.opponent = opponent;
    }
}
