package u0;

import app.deeplink.DeepLinkHandler;

import java.net.URI;

/**
 * Merged lambdas: 8 passes a link of no known path to the handler's URI action.
 */
public final class b_2 implements Runnable {
    public final Object target;
    public final Object argument;
    public final int id;

    public b_2(Object target, Object argument, int id) {
        this.target = target;
        this.argument = argument;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 8:
                ((DeepLinkHandler) target).dependencies.gameState.handle((URI) argument);
                break;
            default:
                throw new IllegalStateException("case " + id);
        }
    }
}
