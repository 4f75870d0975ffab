package core;

/** The two attribute codes of the app's store listing. */
public enum Attribute {
    MAIN, ALTERNATE;

    public final String code = name();
}
