/*
 * Passes its text, style and action straight to Widget.
 */
package widgets;

/**
 * A HUD button.
 */
public class ButtonBase extends eb.Widget {
    public ButtonBase(String text, TextButtonStyle style, Runnable action) {
        super(text, style, action);
    }
}
