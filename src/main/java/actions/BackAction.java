package actions;

import wc.ScrollPane2;

/**
 * Merged lambdas: the action of case {@code id} on the screen controller.
 */
public final class BackAction implements Runnable {
    public final ScrollPane2 target;
    public final int id;

    public BackAction(ScrollPane2 target, int id) {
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
