package sprites;

/** The catalog of sprite sheets; nothing reads it. */
public class SpriteCatalog {
    public static SpriteCatalog load() {
        return new SpriteCatalog();
    }
}
