package online;

/** Receives updates of online matches. */
public interface OnlineListener {
    void onMatchUpdated(OnlineMatch match, boolean replace);
}
