package game.ui;

/** The HUD's menu button: opens the in-game menu. */
public class MenuRunnable implements Runnable {
    public final wc.ScreenNavigator scrollPane;

    public MenuRunnable(GameHudView.PlayerPanel owner, wc.ScreenNavigator scrollPane) {
        this.scrollPane = scrollPane;
    }

    @Override
    public void run() {
        scrollPane.showPauseMenu();
    }
}
