package cb;

/** Stand-in for the crash-reporting SDK's reporter. */
public interface CrashReporter {
}
