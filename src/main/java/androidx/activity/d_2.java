package androidx.activity;

import game.ui.TutorialScreen;
import layout.Backgrounds;

/**
 * Merged lambdas: the action of case {@code id} on its target.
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
                // the tutorial's previous page
                TutorialScreen screen = (TutorialScreen) target;
                if (screen.selectedIndex > 0) {
                    screen.selectedIndex--;
                    screen.pageImage.setDrawable(Backgrounds.texture(screen.logger, screen.assets,
                            screen.config.pages.get(screen.selectedIndex)));
                }
                break;
            }
            default:
                throw new IllegalStateException("case " + id);
        }
    }
}
