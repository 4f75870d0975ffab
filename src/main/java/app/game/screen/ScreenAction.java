package app.game.screen;

/** One of the game screen's actions, chosen by id. Case 0: exit confirmed; case 1: the game mode changed. */
public final class ScreenAction implements Runnable {
    public final GameScreen screen;

    public final int id;

    public ScreenAction(GameScreen screen, int id) {
        this.screen = screen;
        this.id = id;
    }

    @Override
    public void run() {
        if (id == 0) {
            screen.game.exitCallbacks.exit();
        } else {
            screen.refreshBoard();
        }
    }
}
