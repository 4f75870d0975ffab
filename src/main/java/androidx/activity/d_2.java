package androidx.activity;

/**
 * Merged lambdas: the action of case {@code id} on its target.
 */
public final class d_2 implements Runnable {
    public final Object target;
    public final int id;

    public d_2(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 3:
                // the IAP prompt was answered: nothing follows on the ad side
                break;
            case 4:
                // the user tapped Share (ShareHandler): nothing of the app follows here
                break;
            default:
                throw new IllegalStateException("case " + id);
        }
    }
}
