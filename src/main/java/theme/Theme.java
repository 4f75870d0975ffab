package theme;

/** The theme binding of the profile page; nothing reads it. */
public interface Theme {
}
