package board;

import game.ui.GameHudView;

/** Case 2: a HUD panel lays its row out again. */
public final class PlayerAction implements Runnable {
    public final GameHudView.PlayerPanel panel;
    public final int id;

    public PlayerAction(GameHudView.PlayerPanel panel, int id) {
        this.panel = panel;
        this.id = id;
    }

    @Override
    public void run() {
        panel.layout();
    }
}
