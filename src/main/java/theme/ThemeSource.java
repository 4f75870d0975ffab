package theme;

/** A theme source binding; nothing calls it. */
public interface ThemeSource {
}
