/*
 * Abstract ScreenBase subclass with no members of its own.
 */
package game.ui;

public abstract class SimpleScreen extends ScreenBase {
}
