package app.game.screen;

/**
 * One of the game screen's tasks, run a moment after a pan (case 0) or pinch (case 1) ends:
 * the gesture is over, so touches reach the board again, and the board is redrawn.
 */
public final class ScreenTask implements Runnable {
    public final GameScreen screen;

    public final int id;

    public ScreenTask(GameScreen screen, int id) {
        this.screen = screen;
        this.id = id;
    }

    @Override
    public void run() {
        screen.gestureActive = false;
        screen.refreshBoard();
    }
}
