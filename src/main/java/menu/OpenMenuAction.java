package menu;

import game.ui.PlayOnlineMenu;
import game.ui.NewGameScreen;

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
            case 4:
                // the current challenge (a notification tap): the game in play, on the game view
                ((app.deeplink.DeepLinkHandler) target).dependencies.screenHolder.get().play();
                break;
            case 6:
                ((NewGameScreen) target).navigator.showTwoPlayer(null);
                break;
            case 7:
                // the online menu's game-services button: the player's game-services profile
                ((PlayOnlineMenu) target).navigator.showProfile();
                break;
            default:
                throw new IllegalStateException("case " + id);
        }
    }
}
