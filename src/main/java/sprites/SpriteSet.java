package sprites;

/** The sprites of a catalog; nothing reads them. */
public class SpriteSet {
    public SpriteSet(SpriteCatalog catalog) {
    }
}
