package history;

/** Game history bindings; nothing calls them. */
public interface GameHistory {
    interface Tracker<T> {
    }
}
