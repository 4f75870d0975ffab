package graphics;

/** A pixmap loader binding; nothing calls it yet. */
public interface PixmapLoader {
}
