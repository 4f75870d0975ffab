package graphics;

/** A pixmap loader binding; nothing calls it. */
public interface PixmapLoader {
}
