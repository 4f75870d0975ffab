package androidx.activity;

/**
 * A merged lambda: one Runnable class for several call sites, told apart by the case id.
 * Case 5: a share link (DeepLinkHandler).
 * Case 8: the menu's share button, the coin balance with its ways to earn (MenuScreen).
 * Case 9: the menu's settings icon (MenuScreen).
 * Case 10: "One Player" in the new-game menu (NewGameScreen).
 * Case 12: the tutorial's link (TutorialScreen).
 * Case 14: one tick of the game session's clock (GameScreen.loadAutosave).
 */
public final class ShowAction implements Runnable {
    public final Object target;

    public final int id;

    public ShowAction(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 5:
                // the share link: the share dialog of the app
                ((app.deeplink.DeepLinkHandler) target).dependencies.activityRouter.share();
                break;
            case 7:
                // the variant-2 game's tutorial button on the main screen
                ((game.ui.MainMenu) target).scrollPane.showHelp();
                break;
            case 8:
                ((game.ui.PageStore) target).load();
                break;
            case 9:
                ((wc.MainController) target).openSettings();
                break;
            case 10:
                ((game.ui.NewGameScreen) target).scrollPane.showOnePlayer(null);
                break;
            case 12:
                com.badlogic.gdx.Gdx.net.openURI(((game.ui.TutorialScreen) target).config.title);
                break;
            case 14:
                ((session.GameSession) target).tick();
                break;
            default:
                throw new IllegalStateException("case " + id);
        }
    }
}
