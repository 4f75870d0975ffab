package actions;

/**
 * Merged lambdas: the action of case {@code id} on its target.
 */
public final class OngoingGamesAction implements Runnable {
    public final wc.ScreenNavigator target;
    public final int id;

    public OngoingGamesAction(wc.ScreenNavigator target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 2:
                // "Load Game"
                target.loadGame();
                break;
            case 3:
                // "Quit Game"
                com.badlogic.gdx.Gdx.app.exit();
                break;
            case 7:
                // the tutorial's play button
                target.play();
                break;
            case 6:
                // the online menu's current online games: the game services' list of matches and invitations
                target.showInvitations();
                break;
            default:
                throw new IllegalStateException("case " + id);
        }
    }
}
