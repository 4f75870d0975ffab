package u0;

import app.deeplink.DeepLinkHandler;

/**
 * Merged lambdas: 8 runs a deep-link action for its handler on the game thread once the game
 * screen has taken over from the splash (until then it waits a frame at a time); an action that
 * fails is logged.
 */
public final class DeepLinkTask implements Runnable {
    public final Object target;
    public final Runnable action;
    public final int id;

    public DeepLinkTask(Object target, Runnable action, int id) {
        this.target = target;
        this.action = action;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 8:
                if (((DeepLinkHandler) target).dependencies.screenHolder.get() == null) {
                    ((DeepLinkHandler) target).dependencies.executor.execute(this);
                    break;
                }
                try {
                    action.run();
                } catch (RuntimeException e) {
                    ((DeepLinkHandler) target).logger.info("Deep link action failed: %s", e);
                }
                break;
            default:
                throw new IllegalStateException("case " + id);
        }
    }
}
