package boardview;

import gb.Size;
import render.Refreshable;
import scroll.ValueHolder;

/**
 * Where the board goes on the screen: the largest area of the board's shape (columns by rows)
 * that fits the screen's width and height, centred across and put at the top.
 */
public class BoardLayout implements Refreshable {
    public final ValueHolder<Size> bounds;

    public final int columns;

    public final int rows;

    public float x;

    public float y;

    public float width;

    public float height;

    public BoardLayout(ValueHolder<Size> bounds, Size initial, int columns, int rows) {
        this.bounds = bounds;
        this.columns = columns;
        this.rows = rows;
        fit(initial);
    }

    @Override
    public void refresh() {
        fit(bounds.value);
    }

    public void fit(Size size) {
        float cell = Math.min(size.width / columns, size.height / rows);
        width = cell * columns;
        height = cell * rows;
        x = (size.width - width) / 2;
        y = size.height - height;
    }
}
