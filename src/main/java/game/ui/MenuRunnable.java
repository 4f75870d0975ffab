package game.ui;

/** The HUD's menu button: opens the in-game menu. */
public class MenuRunnable implements Runnable {
    public final wc.ScrollPane2 scrollPane;

    public MenuRunnable(GameHudView.PlayerPanel owner, wc.ScrollPane2 scrollPane) {
        this.scrollPane = scrollPane;
    }

    @Override
    public void run() {
        scrollPane.showPauseMenu();
    }
}
