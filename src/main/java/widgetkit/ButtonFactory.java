package widgetkit;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.util.List;

import widgets.ImageButton;

/** Makes image buttons and scrolling rows of them. */
public class ButtonFactory {
    public Actor imageButton(Texture texture, Runnable action) {
        return new ImageButton(new TextureRegionDrawable(texture), action);
    }

    /** The actors in one row that scrolls across when wider than the width. */
    public static Actor scrollRow(float width, int height, List<Actor> actors) {
        Table row = new Table();
        for (Actor actor : actors) {
            row.add(actor).size(actor.getWidth(), actor.getHeight()).pad(4);
        }
        ScrollPane pane = new ScrollPane(row);
        pane.setSize(width, height);
        return pane;
    }
}
