package actions;

/**
 * Merged lambdas: the action of case {@code id} on its target.
 */
public final class NewGameAction implements Runnable {
    public final wc.ScreenNavigator target;
    public final int id;

    public NewGameAction(wc.ScreenNavigator target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 2:
                // "Save Game"
                target.saveGame();
                break;
            case 3:
                // the menu's last secondary entry
                target.showAbout();
                break;
            case 6:
                // the online menu's new online game: the game services' match screen
                target.playOnline();
                break;
            case 7:
                // the profile page's back button
                target.goMainMenu();
                break;
            default:
                throw new IllegalStateException("case " + id);
        }
    }
}
