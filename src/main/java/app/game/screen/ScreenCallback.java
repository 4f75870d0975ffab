package app.game.screen;

/** One of the game screen's callbacks, chosen by id. Case 1: the undo state changed; case 2: a reward bought an undo. */
public final class ScreenCallback implements Runnable {
    public final GameScreen screen;

    public final int id;

    public ScreenCallback(GameScreen screen, int id) {
        this.screen = screen;
        this.id = id;
    }

    @Override
    public void run() {
        if (id == 2) {
            screen.performUndo();
        } else {
            screen.refreshBoard();
        }
    }
}
