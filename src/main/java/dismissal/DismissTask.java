package dismissal;

/** A merged lambda for dismissing dialogs. Case 2: "Maybe later" closes the offer and does nothing. */
public final class DismissTask implements Runnable {
    public final Object target;

    public final int id;

    public DismissTask(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
    }
}
