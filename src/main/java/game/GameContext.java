package game;

/** A game in progress as a player sees it; the copy can be played on without touching this one. */
public interface GameContext {
    GameContext copy();
}
