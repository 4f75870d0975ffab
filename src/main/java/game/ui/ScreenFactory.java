/*
 * Creates a screen bound to the given navigator at the given size.
 */
package game.ui;

public interface ScreenFactory {
   ScreenBase create(wc.ScreenNavigator controller, gb.Size size);
}
