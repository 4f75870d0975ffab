package game.ui;

/** The HUD's button that starts the preview list over from its first entry. */
public class FirstEntryRunnable implements Runnable {
    public final GameHudView.PlayerPanel owner;

    public FirstEntryRunnable(GameHudView.PlayerPanel owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.selection.start();
    }
}
