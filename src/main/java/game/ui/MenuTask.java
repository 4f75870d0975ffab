package game.ui;

/**
 * The menu screen's actions on it, one per case {@code id}.
 */
public final class MenuTask implements Runnable {
    public final MenuScreen target;
    public final int id;

    public MenuTask(MenuScreen target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 0:
                // "New Game": the new-game menu
                target.navigator.showHint();
                break;
            case 1:
                // the IAP button
                target.purchaseOption.action.run();
                break;
            default:
                throw new IllegalStateException("case " + id);
        }
    }
}
