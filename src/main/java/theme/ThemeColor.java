package theme;

/** A theme colour binding; nothing calls it yet. */
public interface ThemeColor {
}
