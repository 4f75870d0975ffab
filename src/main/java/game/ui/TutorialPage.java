package game.ui;

import com.badlogic.gdx.utils.Disposable;

/**
 * A screen that holds textures of its own and frees them when it is thrown away.
 */
public interface TutorialPage extends Disposable {
    /** Opens the pages at the first (the game screen calls it when it shows the help). */
    void start();
}
