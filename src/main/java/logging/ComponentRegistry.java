package logging;

/**
 * Hands out the logger of a class. The callers name the one method getLogger, loggerFor, forClass
 * or register.
 */
public class ComponentRegistry {

    public Logger getLogger(Class<?> type) {
        return new Logger(type.getSimpleName());
    }

    public Logger loggerFor(Class<?> type) {
        return getLogger(type);
    }

    public Logger forClass(Class<?> type) {
        return getLogger(type);
    }

    public Logger register(Class<?> type) {
        return getLogger(type);
    }
}
