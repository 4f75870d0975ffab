package ta;

/**
 * Merged lambdas: the action of case {@code id} on its target.
 */
public final class ControllerAction implements Runnable {
    public final wc.ScreenNavigator target;
    public final int id;

    public ControllerAction(wc.ScreenNavigator target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 1:
                // the menu's play button
                target.play();
                break;
            default:
                throw new IllegalStateException("case " + id);
        }
    }
}
