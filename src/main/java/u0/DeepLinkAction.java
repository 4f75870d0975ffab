package u0;

import app.deeplink.DeepLinkHandler;

import java.net.URI;

/**
 * Merged lambdas: 7 opens a shared position in the game screen (a new game with the current
 * settings, from that position); 8 passes a link of no known path to the handler's URI action.
 */
public final class DeepLinkAction implements Runnable {
    public final Object target;
    public final Object argument;
    public final int id;

    public DeepLinkAction(Object target, Object argument, int id) {
        this.target = target;
        this.argument = argument;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 7: {
                app.game.screen.GameScreen<?, ?, ?, ?> screen =
                        (app.game.screen.GameScreen<?, ?, ?, ?>) ((DeepLinkHandler) target).dependencies.screenHolder.get();
                app.solvotix.BoardSnapshot game = (app.solvotix.BoardSnapshot) argument;
                screen.newGame();
                screen.game.matchHolder.value.game.rules.load(game.rows, game.side);
                screen.game.gameLoader.autosave();
                screen.game.gameLoader.aiRunner.resume();
                screen.refreshBoard();
                break;
            }
            case 8:
                ((DeepLinkHandler) target).dependencies.uriAction.handle((URI) argument);
                break;
            default:
                throw new IllegalStateException("case " + id);
        }
    }
}
