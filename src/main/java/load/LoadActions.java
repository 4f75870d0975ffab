package load;

/** The desktop menu bar's load action. */
public enum LoadActions {
    LOAD
}
