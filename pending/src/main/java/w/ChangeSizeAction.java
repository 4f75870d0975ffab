package w;

/**
 * Merged lambdas: the action of case {@code id} on its target.
 */
public final class ChangeSizeAction implements Runnable {
    public final Object target;
    public final int id;

    public ChangeSizeAction(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 6:
                // the menu's upgrade icon
                ((game.ui.MenuScreen) target).purchaseOption.action.run();
                break;
            default:
                throw new IllegalStateException("case " + id);
        }
    }
}
