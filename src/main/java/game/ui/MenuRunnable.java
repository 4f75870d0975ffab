package game.ui;

/** The HUD's menu button: opens the in-game menu. */
public class MenuRunnable implements Runnable {
    public final wc.ScreenNavigator navigator;

    public MenuRunnable(GameHudView.PlayerPanel owner, wc.ScreenNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void run() {
        navigator.showPauseMenu();
    }
}
