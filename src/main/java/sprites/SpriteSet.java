package sprites;

/** The sprites of a catalog; nothing reads them yet. */
public class SpriteSet {
    public SpriteSet(SpriteCatalog catalog) {
    }
}
