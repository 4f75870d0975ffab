package game.services;

/**
 * Whether the user has premium. It starts without; only a completed purchase sets {@link #active}.
 */
public class Sessions {

    public volatile boolean active;

    public boolean isActive() {
        return active;
    }

    /** Premium is offered to whoever does not have it. */
    public boolean isOffered() {
        return !active;
    }

    public boolean hasNoAds() {
        return active;
    }

    /** Nothing bought yet. */
    public boolean isEmpty() {
        return !active;
    }
}
