package i9;

/** The default-values binding; nothing reads it. */
public enum Defaults {
    EMPTY
}
