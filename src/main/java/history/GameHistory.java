package history;

/** Game history bindings; nothing calls them yet. */
public interface GameHistory {
    interface Tracker<T> {
    }
}
