package players;

/** A game the game factory makes; nothing in the app reads it. */
public interface Game {
}
