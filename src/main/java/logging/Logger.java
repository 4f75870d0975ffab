package logging;

import android.util.Log;

/**
 * Writes to android.util.Log under the tag of one class. A message with arguments is a
 * String.format pattern; one without is written as it is.
 */
public class Logger {

    public final String tag;

    public LogLevel level = LogLevel.DEBUG;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void debug(String message, Object... args) {
        if (level.compareTo(LogLevel.DEBUG) <= 0) Log.d(tag, format(message, args));
    }

    public void info(String message, Object... args) {
        if (level.compareTo(LogLevel.INFO) <= 0) Log.i(tag, format(message, args));
    }

    public void log(String message, Object... args) {
        info(message, args);
    }

    public void warn(String message, Object... args) {
        if (level.compareTo(LogLevel.WARN) <= 0) Log.w(tag, format(message, args));
    }

    static String format(String message, Object... args) {
        return args.length == 0 ? message : String.format(message, args);
    }
}
