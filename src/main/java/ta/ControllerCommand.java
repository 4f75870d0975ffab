package ta;

/**
 * Merged lambdas: the action of case {@code id} on its target.
 */
public final class ControllerCommand implements Runnable {
    public final wc.ScreenNavigator target;
    public final int id;

    public ControllerCommand(wc.ScreenNavigator target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 2:
                // the menu's items button: the coin-bought themes
                target.showThemeChooser();
                break;
            default:
                throw new IllegalStateException("case " + id);
        }
    }
}
