package fa;

/** Stand-in for the analytics SDK's tracker; nothing calls it. */
public interface AnalyticsTracker {
}
