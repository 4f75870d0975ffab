package game;

/** Schedules a local notification. */
public interface Notifier {
    void scheduleNotification(String title, String text, long delayMillis);
}
