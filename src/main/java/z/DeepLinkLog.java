/*
 * A Runnable that branches on id: id 4 logs the argument through the target DeepLinkHandler's
 * logger, and any other id throws when run.
 */
package z;

import app.deeplink.DeepLinkHandler;

/**
 * Merged lambdas: 4 records the link the handler was given.
 */
public final class DeepLinkLog implements Runnable {
    public final Object target;
    public final Object argument;
    public final int id;

    public DeepLinkLog(Object target, Object argument, int id) {
        this.target = target;
        this.argument = argument;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 4:
                ((DeepLinkHandler) target).logger.info("Deep link %s", argument);
                break;
            default:
                // An unsupported id fails only when run, not when the object is built.
                throw new IllegalStateException("case " + id);
        }
    }
}
