package screen;

/** A screen configuration binding; nothing calls it yet. */
public interface ScreenConfig {
}
