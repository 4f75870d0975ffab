package androidx.activity;

import game.ui.LeaderboardPanel;

/**
 * Merged lambdas: the action of case {@code id} on its target.
 */
public final class UpdateAction implements Runnable {
    public final Object target;
    public final int id;

    public UpdateAction(Object target, int id) {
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
            case 5:
                // the in-app review link: the game screen's review prompt
                ((menu.ScreenActions) ((app.deeplink.DeepLinkHandler) target).dependencies.screenHolder.get())
                        .requestReview();
                break;
            case 7:
                // the leaderboard's Refresh: the rows reach the screen when the services answer
                ((LeaderboardPanel) target).leaderboardSource.refresh();
                break;
            case 10: {
                // the tutorial's previous page
                game.ui.TutorialScreen screen = (game.ui.TutorialScreen) target;
                if (screen.selectedIndex > 0) {
                    screen.selectedIndex--;
                    screen.pageImage.setDrawable(layout.Backgrounds.texture(screen.logger, screen.assets,
                            screen.config.pages.get(screen.selectedIndex)));
                }
                break;
            }
            default:
                throw new IllegalStateException("case " + id);
        }
    }
}
