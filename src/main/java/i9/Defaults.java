package i9;

/** The default-values binding; nothing reads it yet. */
public enum Defaults {
    EMPTY
}
