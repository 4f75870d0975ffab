package save;

/** The desktop menu bar's save action. */
public enum SaveActions {
    SAVE
}
