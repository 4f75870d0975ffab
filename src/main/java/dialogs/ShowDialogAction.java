package dialogs;

/**
 * Merged lambdas: the action of case {@code id} on its target.
 */
public final class ShowDialogAction implements Runnable {
    public final Object target;
    public final int id;

    public ShowDialogAction(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            default:
                throw new IllegalStateException("case " + id);
        }
    }
}
