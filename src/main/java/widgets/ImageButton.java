package widgets;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

/**
 * An image button that runs its action when pressed.
 */
public class ImageButton extends com.badlogic.gdx.scenes.scene2d.ui.ImageButton {
    public ImageButton(Drawable image, Runnable action) {
        super(image);
        addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                action.run();
            }
        });
    }
}
