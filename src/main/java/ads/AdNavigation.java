package ads;

/** The ad navigation binding; nothing reads it yet. */
public enum AdNavigation {
    INSTANCE
}
