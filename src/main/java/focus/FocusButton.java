package focus;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import eb.Widget;

/** A text button the focus can reach, switched on and off as a whole. */
public class FocusButton extends Widget {
    public FocusButton(String text, TextButton.TextButtonStyle style, Runnable action) {
        super(text, style, action);
    }

    public void setEnabled(boolean enabled) {
        setActive(enabled);
    }
}
