package widgets;

/**
 * A square HUD button made by UiBuilder.sizedButton.
 */
public class ActionButton extends ButtonBase {
    public ActionButton(String text, TextButtonStyle style, Runnable action) {
        super(text, style, action);
    }
}
