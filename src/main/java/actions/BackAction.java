package actions;

import wc.ScreenNavigator;

/**
 * Merged lambdas: the action of case {@code id} on the screen controller.
 */
public final class BackAction implements Runnable {
    public final ScreenNavigator target;
    public final int id;

    public BackAction(ScreenNavigator target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 7:
                target.goMainMenu();
                break;
            default:
                throw new IllegalStateException("case " + id);
        }
    }
}
