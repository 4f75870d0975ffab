package graphics;

/**
 * Whether the puzzles are on (the new-game menu offers them only then), with what the puzzles
 * read their images from.
 */
public class TextureCache {
    public final boolean enabled;
    public final Object source;
    public final Object cache;

    public TextureCache(boolean enabled, Object source, Object cache) {
        this.enabled = enabled;
        this.source = source;
        this.cache = cache;
    }
}
