package game.actions;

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
            case 5:
                // the main screen's title button: the preview of the selection
                ((game.ui.MainMenu) target).startPreview();
                break;
            default:
                throw new IllegalStateException("case " + id);
        }
    }
}
