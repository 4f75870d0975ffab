package theme;

/** A theme colour binding; nothing calls it. */
public interface ThemeColor {
}
