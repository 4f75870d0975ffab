package screen;

/** A screen configuration binding; nothing calls it. */
public interface ScreenConfig {
}
