package androidx.activity;

/**
 * A merged lambda: one Runnable class for several call sites, told apart by the case id.
 * Case 14: one tick of the game session's clock (GameScreen.loadAutosave).
 */
public final class e_2 implements Runnable {
    public final Object target;

    public final int id;

    public e_2(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 14:
                ((session.GameSession) target).tick();
                break;
            default:
                break;
        }
    }
}
