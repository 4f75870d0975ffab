/*
 * Lets a focused actor or any ancestor take a directional move itself.
 */
package app.game.screen;

public interface NavigationHandler {
    boolean handleNavigation(NavigableStage.Direction dir);
}
