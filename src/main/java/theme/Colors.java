package theme;

/** The text colours of the profile page. */
public enum Colors {
    L1
}
