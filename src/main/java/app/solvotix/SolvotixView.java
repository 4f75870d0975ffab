/*
 * Binds the generic piece board view to solvotix piece types placed on cells within a dimension.
 */
package app.solvotix;

import boardview.BoardView;
import logging.ComponentRegistry;
import events.Event;
import events.EventBus;
import game.CellHandler;
import gameview.PieceBoardView;
import scroll.ValueHolder;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.solvotix.models.SolvotixPieceType;

/**
 * Board view for solvotix pieces. It adds nothing to PieceBoardView and passes every dependency
 * straight through.
 */
public class SolvotixView extends PieceBoardView<SolvotixPieceType> {
    /**
     * Takes a holder of the board view rather than the view itself, along with a cell handler, and
     * hands all five arguments to PieceBoardView in the order received.
     */
    public SolvotixView(ValueHolder<BoardView<SolvotixPieceType, Cell, Dimension>> boardProvider,
                       ComponentRegistry componentRegistry, EventBus<Event> eventBus,
                       CellHandler<Cell> cellHandler, AssetManager manager) {
        super(boardProvider, componentRegistry, eventBus, cellHandler, manager);
    }
}
