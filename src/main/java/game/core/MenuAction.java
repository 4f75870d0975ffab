package game.core;

/**
 * The screens' actions on the navigator, one per case {@code id}.
 */
public final class MenuAction implements Runnable {
    public final wc.ScreenNavigator target;
    public final int id;

    public MenuAction(wc.ScreenNavigator target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 2:
                // the main screen's quick game: the online menu, whose quick game the online case plays
                target.showMatchmaking();
                break;
            case 3:
                // the mute button (GameScreen.updateMuteLabel sets its text)
                target.toggleMute();
                break;
            case 4:
                // the move-options entry
                target.showUndoPanel();
                break;
            case 6:
                // the online menu's quick game: the game services find an opponent
                target.playOnline();
                break;
            case 7:
                // the profile page's play button: back to the game
                target.play();
                break;
            default:
                throw new IllegalStateException("case " + id);
        }
    }
}
