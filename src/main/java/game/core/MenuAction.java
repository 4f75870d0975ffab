package game.core;

import wc.ScrollPane2;

/**
 * Merged lambdas: the action of case {@code id} on the screen controller.
 */
public final class MenuAction implements Runnable {
    public final ScrollPane2 target;
    public final int id;

    public MenuAction(ScrollPane2 target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 6:
                // the online menu's quick game: the game services find an opponent
                target.playOnline();
                break;
            default:
                throw new IllegalStateException("case " + id);
        }
    }
}
