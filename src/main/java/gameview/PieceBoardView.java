/*
 * Bundles what a board view of pieces is drawn with: a holder of the board view, a logger
 * registry, the event bus, the cell handler and the asset manager. The constructor stores each
 * argument as given, and nothing in this class reads them.
 */
package gameview;

import boardview.BoardView;
import events.Event;
import events.EventBus;
import game.CellHandler;
import logging.ComponentRegistry;
import piece.PieceType;
import scroll.ValueHolder;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

/** The parts a board view of pieces is drawn with; a game fixes the piece type (SolvotixView). */
public class PieceBoardView<TYPE extends PieceType> {
    /**
     * This is a holder rather than the view itself, so a reader gets whichever view the holder has
     * at that moment.
     */
    public final ValueHolder<BoardView<TYPE, Cell, Dimension>> board;

    public final ComponentRegistry componentRegistry;

    public final EventBus<Event> eventBus;

    public final CellHandler<Cell> cellHandler;

    public final AssetManager assetManager;

    public PieceBoardView(ValueHolder<BoardView<TYPE, Cell, Dimension>> board, ComponentRegistry componentRegistry,
                          EventBus<Event> eventBus, CellHandler<Cell> cellHandler, AssetManager assetManager) {
        this.board = board;
        this.componentRegistry = componentRegistry;
        this.eventBus = eventBus;
        this.cellHandler = cellHandler;
        this.assetManager = assetManager;
    }
}
