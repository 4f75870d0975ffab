package eb;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;
import game.controls.SelectableWidget;

import java.util.List;

/**
 * Links the focus neighbours of widgets laid out together. Actors that cannot take the focus are
 * passed over.
 */
public final class Widgets {
    private Widgets() {
    }

    /**
     * Links each widget with the next one: side by side when {@code row} is true, one above the
     * other when it is false. It enables or disables nothing.
     */
    public static void setEnabled(List<? extends Actor> widgets, boolean row) {
        int before = row ? Align.left : Align.top;
        int after = row ? Align.right : Align.bottom;
        for (int i = 0; i + 1 < widgets.size(); i++) {
            neighbour(widgets.get(i), after, widgets.get(i + 1));
            neighbour(widgets.get(i + 1), before, widgets.get(i));
        }
    }

    public static void updateAll(List<? extends Actor> widgets, boolean row) {
        setEnabled(widgets, row);
    }

    public static void uniformSize(List<? extends Actor> widgets, boolean row) {
        setEnabled(widgets, row);
    }

    /**
     * Links the widgets above to the first widget below, and the widgets below to the last widget
     * above.
     */
    public static void link(List<?> above, List<?> below) {
        if (above.isEmpty() || below.isEmpty()) {
            return;
        }
        for (Object widget : above) {
            neighbour(widget, Align.bottom, below.get(0));
        }
        for (Object widget : below) {
            neighbour(widget, Align.top, above.get(above.size() - 1));
        }
    }

    private static void neighbour(Object widget, int side, Object neighbour) {
        if (widget instanceof SelectableWidget) {
            ((SelectableWidget) widget).setNeighbour(side, (Actor) neighbour);
        }
    }
}
