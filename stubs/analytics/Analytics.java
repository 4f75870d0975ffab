// Stand-in for Firebase Analytics: events are written to the log and sent nowhere.
package analytics;

import android.util.Log;

public class Analytics {
    public void logEvent(String category, String action, int value) {
        Log.d("Analytics", category + " " + action + " " + value);
    }
}
