package eb;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.IntMap;
import game.controls.SelectableWidget;

/**
 * A text button that runs its action when pressed, with the focus neighbours the screens link.
 */
public class Widget extends TextButton implements SelectableWidget {
    public final Focus focus = new Focus();
    public final IntMap<Actor> neighbours = new IntMap<>();

    public Widget(String text, TextButtonStyle style, Runnable action) {
        super(text, style);
        addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                action.run();
            }
        });
    }

    public void setActive(boolean active) {
        setDisabled(!active);
    }

    @Override
    public void setNeighbour(int side, Actor neighbour) {
        neighbours.put(side, neighbour);
    }

    /**
     * Whether this widget takes the focus when its screen opens.
     */
    public static final class Focus {
        public boolean autofocus;
    }
}
