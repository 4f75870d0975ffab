package logging;

/** The least severe level a {@link Logger} still writes. */
public enum LogLevel {
    DEBUG, INFO, WARN
}
