package app.game.screen;

/**
 * Lets a GameScreen query whether the board takes input or is animating.
 */
public interface BoardView {
    void attach(GameScreen<?, ?, ?, ?> gameScreen);

    boolean isInputEnabled();

    boolean isAnimating();
}
