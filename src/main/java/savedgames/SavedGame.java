package savedgames;

/** A game to save: its name, its encoded state and a cover image (may be null). */
public class SavedGame {
    public final String name;

    public final byte[] data;

    public final byte[] cover;

    public SavedGame(String name, byte[] data, byte[] cover) {
        this.name = name;
        this.data = data;
        this.cover = cover;
    }
}
