package game.ui;

/** The HUD's turn button: starts the preview list over from its first entry. */
public class TurnRunnable implements Runnable {
    public final GameHudView.PlayerPanel owner;

    public TurnRunnable(GameHudView.PlayerPanel owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.selection.start();
    }
}
