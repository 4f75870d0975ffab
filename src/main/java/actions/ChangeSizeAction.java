package actions;

import com.rensalix.AndroidLauncher;

/**
 * Merged lambdas: the action of case {@code id} on its target.
 */
public final class ChangeSizeAction implements Runnable {
    public final Object target;
    public final int id;

    public ChangeSizeAction(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 1:
                // three seconds after the game view exists: the promotion or the rate dialog
                ((AndroidLauncher.LaunchState) target).showPromotion();
                break;
            case 5:
                // the main screen's title button: the preview of the selection
                ((game.ui.MainMenu) target).startPreview();
                break;
            case 6:
                // the menu's upgrade icon
                ((game.ui.MenuScreen) target).purchaseOption.action.run();
                break;
            case 8: {
                // the tutorial's next page
                game.ui.TutorialScreen screen = (game.ui.TutorialScreen) target;
                if (screen.selectedIndex < screen.config.pages.size() - 1) {
                    screen.selectedIndex++;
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
