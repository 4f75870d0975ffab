/*
 * Wraps scene2d's ImageButton so that pressing it runs a single Runnable, and stores focus
 * neighbours keyed by side in an IntMap.
 */
package widgets;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.IntMap;
import eb.Widget;
import game.controls.SelectableWidget;

/**
 * An image button that runs its action when pressed, with the focus neighbours the screens link.
 */
public class ImageButton extends com.badlogic.gdx.scenes.scene2d.ui.ImageButton implements SelectableWidget {
    public final Widget.Focus focus = new Widget.Focus();
    public final IntMap<Actor> neighbours = new IntMap<>();

    public ImageButton(Drawable image, Runnable action) {
        super(image);
        // The action runs from a ChangeListener, so it fires when scene2d reports the button
        // changed rather than on touch down.
        addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                action.run();
            }
        });
    }

    @Override
    public void setNeighbour(int side, Actor neighbour) {
        // A later call for the same side replaces the earlier neighbour.
        neighbours.put(side, neighbour);
    }
}
