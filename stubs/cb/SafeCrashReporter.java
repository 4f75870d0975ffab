package cb;

import h4.SupplierAdapter;

/** Stand-in for the crash-reporting SDK's wrapper that swallows the reporter's failures. */
public class SafeCrashReporter {
    public SafeCrashReporter(SupplierAdapter reporter) {
    }
}
