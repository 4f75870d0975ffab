package menu;

/**
 * Merged lambdas: the action of case {@code id} on its target.
 */
public final class OpenMenuAction implements Runnable {
    public final Object target;
    public final int id;

    public OpenMenuAction(Object target, int id) {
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
