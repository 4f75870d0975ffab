package game.controls;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A widget the focus can move to. Widgets.link and Widgets.setEnabled give it its neighbours.
 */
public interface SelectableWidget {
    /**
     * @param side {@code Align.top}, {@code bottom}, {@code left} or {@code right}
     */
    void setNeighbour(int side, Actor neighbour);
}
