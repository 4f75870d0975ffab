package game.ui;

/**
 * A screen that holds textures of its own and frees them when it is thrown away.
 */
public interface TutorialPage {
    void dispose();
}
