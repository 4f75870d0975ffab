package game.ui;

/**
 * The menu screen's actions on it, one per case {@code id}.
 */
public final class MenuCommand implements Runnable {
    public final MenuScreen target;
    public final int id;

    public MenuCommand(MenuScreen target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 0:
                // the tutorial
                target.navigator.showHelp();
                break;
            case 1:
                // "Restore IAPs"
                target.purchaseManager.purchaseRestore();
                break;
            case 2:
                // the game services' leaderboards
                target.navigator.showAllLeaderboards();
                break;
            default:
                throw new IllegalStateException("case " + id);
        }
    }
}
