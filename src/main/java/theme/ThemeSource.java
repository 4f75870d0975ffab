package theme;

/** A theme source binding; nothing calls it yet. */
public interface ThemeSource {
}
