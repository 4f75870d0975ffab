package online;

/** An online match as the game server sends it: its id, the encoded game and the opponent. */
public class OnlineMatch {
    public final String id;

    public final byte[] data;

    public final String opponent;

    public OnlineMatch(String id, byte[] data, String opponent) {
        this.id = id;
        this.data = data;
        this.opponent = opponent;
    }
}
