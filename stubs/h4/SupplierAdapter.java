package h4;

import cb.CrashReporter;

/** Stand-in for the crash-reporting SDK's lazy supplier of a reporter. */
public class SupplierAdapter {
    public SupplierAdapter(CrashReporter reporter) {
    }
}
