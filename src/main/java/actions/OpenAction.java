package actions;

/**
 * Merged lambdas: the action of case {@code id} on its target.
 */
public final class OpenAction implements Runnable {
    public final wc.ScreenNavigator target;
    public final int id;

    public OpenAction(wc.ScreenNavigator target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 3:
                // the profile page's items button, as the menu's: the coin-bought themes
                target.showThemeChooser();
                break;
            default:
                throw new IllegalStateException("case " + id);
        }
    }
}
