package boardview;

import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import focus.ZoomableGroup;
import piece.PieceType;

/** A board on screen: its look, its size in cells, its zoom. */
public abstract class Board<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>> extends game.board.BoardView<TYPE, COORD, DIM>
        implements BoardView<TYPE, COORD, DIM> {
    /** Loads the board image at the path. */
    public abstract void setTheme(String style);

    public abstract void setDimension(DIM dimension);

    /** Lays the cells out again at the board's present size. */
    public abstract void relayout();

    /** Zooms to the factor, between 1 and 3; a live zoom (during a pinch) keeps the pan. */
    public void setZoom(float zoom, boolean live) {
        this.zoom = Math.max(1.0F, Math.min(3.0F, zoom));
        if (!live && this.zoom == 1.0F) {
            panX = 0;
            panY = 0;
        }
        applyPan();
    }

    public float paddingX() {
        return 0;
    }

    public float paddingY() {
        return 0;
    }
}
