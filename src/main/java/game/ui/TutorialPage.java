package game.ui;

import com.badlogic.gdx.utils.Disposable;

/**
 * A screen that holds textures of its own and frees them when it is thrown away.
 */
public interface TutorialPage extends Disposable, ui.HelpPanel {
}
