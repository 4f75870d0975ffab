package game.menu;

import wc.ScrollPane2;

/**
 * Merged lambdas: the action of case {@code id} on the screen controller.
 */
public final class NewGameAction implements Runnable {
    public final ScrollPane2 target;
    public final int id;

    public NewGameAction(ScrollPane2 target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 6:
                // the online menu's new online game: the game services' match screen
                target.playOnline();
                break;
            default:
                throw new IllegalStateException("case " + id);
        }
    }
}
