package game;

/** A game log binding; nothing calls it yet. */
public interface GameLogger {
}
