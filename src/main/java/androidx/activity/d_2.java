package androidx.activity;

/**
 * A merged lambda: one Runnable class for several call sites, told apart by the case id.
 * Case 10: the tutorial's previous page (TutorialScreen).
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
            case 10: {
                game.ui.TutorialScreen screen = (game.ui.TutorialScreen) target;
                if (screen.selectedIndex > 0) {
                    screen.selectedIndex--;
                    screen.pageImage.setDrawable(layout.Backgrounds.texture(screen.logger, screen.assets,
                            screen.config.pages.get(screen.selectedIndex)));
                }
                break;
            }
            default:
                break;
        }
    }
}
