package game.builder;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.FocusListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import eb.Widget;
import events.Event;
import events.EventBus;
import events.EventType;
import widgets.ActionButton;
import widgets.ImageButton;

/**
 * Makes the buttons and labels of the screens from one skin. Every button is made with the skin's
 * default text button style, and a press on it is posted on the game's events (UI_CLICK, or
 * UI_CLICK_DISABLED while it is disabled).
 */
public class UiBuilder {
    public final Skin skin;
    public final AssetManager assetManager;
    /**
     * The header buttons' size; the screens that do not read it write the same 140.
     */
    public final float buttonSize = 140;
    public final Styles styles;

    public final EventBus<Event> events;

    public UiBuilder(Skin skin, AssetManager assetManager, EventBus<Event> events) {
        this.skin = skin;
        this.assetManager = assetManager;
        this.styles = new Styles(skin.get(Label.LabelStyle.class));
        this.events = events;
    }

    /** Posts each press on the button, by touch or by the focus's select key. */
    public <B extends Button> B clicks(B button) {
        button.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                events.post(new Event(button.isDisabled() ? EventType.UI_CLICK_DISABLED : EventType.UI_CLICK));
            }
        });
        return button;
    }

    public Widget button(String text, Runnable action) {
        return clicks(new Widget(text, skin.get(TextButton.TextButtonStyle.class), action));
    }

    public Widget iconButton(String icon, Runnable action) {
        return button(icon, action);
    }

    public Widget secondaryButton(String text, Runnable action) {
        return button(text, action);
    }

    /**
     * A square button of {@code size}, labelled with the hidden string {@code id}.
     */
    public ActionButton sizedButton(int size, int id, Runnable action) {
        ActionButton button = new ActionButton(androidx.fragment.app.y0_2.a(id),
                skin.get(TextButton.TextButtonStyle.class), action);
        button.setSize(size, size);
        return clicks(button);
    }

    /**
     * A button for a list row: {@code onFocus} and {@code scroll} run when it gains the keyboard
     * focus, {@code onBlur} when it loses it.
     */
    public Widget listItem(String text, Runnable action, Runnable onFocus, Runnable onBlur, Runnable scroll) {
        Widget item = button(text, action);
        item.addListener(new FocusListener() {
            @Override
            public void keyboardFocusChanged(FocusEvent event, Actor actor, boolean focused) {
                if (focused) {
                    onFocus.run();
                    scroll.run();
                } else {
                    onBlur.run();
                }
            }
        });
        return item;
    }

    public void updateScroll() {
        Gdx.graphics.requestRendering();
    }

    public ImageButton imageButton(Texture image, Runnable action) {
        return clicks(new ImageButton(new TextureRegionDrawable(image), action));
    }

    public void setImage(ImageButton button, Texture up, Texture down) {
        button.getStyle().imageUp = new TextureRegionDrawable(up);
        button.getStyle().imageDown = down == null ? null : new TextureRegionDrawable(down);
    }

    public Label label(String text) {
        return new Label(text, styles.regularLabel());
    }

    public Label label(String text, Label.LabelStyle style) {
        return new Label(text, style);
    }

    public Label styledLabel(String text, Label.LabelStyle style) {
        return label(text, style);
    }

    public Label valueLabel(String text) {
        return label(text);
    }

    public ScrollPane scrollable(Table content) {
        return new ScrollPane(content);
    }

    /**
     * The label styles of the skin.
     */
    public static final class Styles {
        public final Label.LabelStyle font;

        public Styles(Label.LabelStyle font) {
            this.font = font;
        }

        public Label.LabelStyle headerLabel() {
            return font;
        }

        public Label.LabelStyle regularLabel() {
            return font;
        }
    }

    /**
     * The images the list rows have loaded, by path.
     */
    public final java.util.Map<String, Object> assetCache = new java.util.HashMap<>();
}
