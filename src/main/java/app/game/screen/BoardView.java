package app.game.screen;

/**
 * Lets a GameScreen query whether the board takes input or is animating.
 */
public interface BoardView {
    void attach(GameScreen<?, ?, ?, ?> gameScreen);

    boolean isInputEnabled();

    boolean isAnimating();

    /** Whether the board takes no moves now (the menu then hides saving and loading during a session). */
    boolean isLocked();
}
