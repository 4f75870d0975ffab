/*
 * Binds the generic game session to solvotix piece types and moves, so the session works on a
 * board game state over cells, a dimension and solvotix moves.
 */
package app.solvotix;

import boardview.BoardView;
import cells.CellProvider;
import logging.ComponentRegistry;
import events.Event;
import events.EventBus;
import game.GameSession;
import mapping.CellMapper;
import state.BoardGameState;
import scroll.ValueHolder;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.solvotix.models.SolvotixPieceMove;
import com.rensalix.serializable.solvotix.models.SolvotixPieceType;

/**
 * Game session typed for solvotix pieces and moves. All wiring is done by GameSession, and this
 * class only fixes the type parameters.
 */
public class SolvotixSession extends GameSession<SolvotixPieceType, SolvotixPieceMove> {
    /**
     * The arguments go to GameSession in the order received. The state parameter fixes board
     * positions to Cell and board size to Dimension, so only a state of those exact types fits.
     */
    public SolvotixSession(ComponentRegistry componentRegistry, CellProvider boardProvider,
                          BoardGameState<SolvotixPieceType, Cell, Dimension, SolvotixPieceMove> state,
                          CellMapper mapper, AssetManager manager, EventBus<Event> eventBus,
                          ValueHolder<BoardView<SolvotixPieceType, Cell, Dimension>> boardViewBuilder) {
        super(componentRegistry, boardProvider, state, mapper, manager, eventBus, boardViewBuilder);
    }
}
