package matchactions;

import online.OnlineMatch;

/** An online update replaces the game with the one in the data. */
public class ReloadAction {
    public final byte[] data;

    public final OnlineMatch match;

    public ReloadAction(byte[] data, OnlineMatch match) {
        this.data = data;
        this.match = match;
    }
}
