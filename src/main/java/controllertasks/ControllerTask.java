package controllertasks;

import app.game.screen.GameScreen;

import com.badlogic.gdx.controllers.Controller;

/**
 * A merged lambda run once per install. Case 10: the first game controller was connected; the
 * board is redrawn so its cells join the focus list.
 */
public final class ControllerTask implements Runnable {
    public final GameScreen screen;

    public final Controller controller;

    public final int id;

    public ControllerTask(GameScreen screen, Controller controller, int id) {
        this.screen = screen;
        this.controller = controller;
        this.id = id;
    }

    @Override
    public void run() {
        screen.refreshBoard();
    }
}
