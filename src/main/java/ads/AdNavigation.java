package ads;

/** The ad navigation binding; nothing reads it. */
public enum AdNavigation {
    INSTANCE
}
