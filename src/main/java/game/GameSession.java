/*
 * Holds the seven parts of one game session as final public fields, set once by the constructor.
 * These are the registry, cell provider, board state, cell mapper, asset manager, event bus and a
 * holder for the board view. The state and the board view share TYPE over Cell and Dimension, so
 * both must be typed for the same pieces. MOVE types only the state.
 */
package game;

import boardview.BoardView;
import cells.CellProvider;
import events.Event;
import events.EventBus;
import logging.ComponentRegistry;
import mapping.CellMapper;
import piece.PieceType;
import scroll.ValueHolder;
import state.BoardGameState;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

/** The parts of a game session, typed by piece and move; a game fixes the types (SolvotixSession). */
public class GameSession<TYPE extends PieceType, MOVE extends PieceMove> {
    public final ComponentRegistry componentRegistry;

    public final CellProvider cells;

    public final BoardGameState<TYPE, Cell, Dimension, MOVE> state;

    public final CellMapper mapper;

    public final AssetManager assetManager;

    public final EventBus<Event> eventBus;

    public final ValueHolder<BoardView<TYPE, Cell, Dimension>> boardView;

    /**
     * Stores each argument as given, with no null or consistency checks.
     */
    public GameSession(ComponentRegistry componentRegistry, CellProvider cells, BoardGameState<TYPE, Cell, Dimension, MOVE> state,
                       CellMapper mapper, AssetManager assetManager, EventBus<Event> eventBus,
                       ValueHolder<BoardView<TYPE, Cell, Dimension>> boardView) {
        this.componentRegistry = componentRegistry;
        this.cells = cells;
        this.state = state;
        this.mapper = mapper;
        this.assetManager = assetManager;
        this.eventBus = eventBus;
        this.boardView = boardView;
    }
}
