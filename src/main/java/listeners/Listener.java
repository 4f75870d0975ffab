package listeners;

/** Receives the result of a game request. */
public interface Listener {
}
