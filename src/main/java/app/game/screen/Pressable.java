/*
 * Pressable actors get select-key press and release directly and report whether they handled them.
 */
package app.game.screen;

public interface Pressable {
    boolean onPress();
    boolean onRelease();
}
