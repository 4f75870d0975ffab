package game.ui;

/**
 * The menu screen's actions on it, one per case {@code id}.
 */
public final class MenuCallback implements Runnable {
    public final MenuScreen target;
    public final int id;

    public MenuCallback(MenuScreen target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 1:
                // the statistics
                target.navigator.showStats();
                break;
            default:
                throw new IllegalStateException("case " + id);
        }
    }
}
