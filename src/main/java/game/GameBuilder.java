/*
 * Bundles the twelve parts one game is built from into final public fields, set once by the
 * constructor. These are the registry, event bus, asset manager, cell mapper, rules, evaluator,
 * piece images, engine factory, UI builder, and three value holders. TYPE and MOVE tie the rules,
 * evaluator, images, overlay, board view and engine factory to one piece type and one move type,
 * so these parts must agree. RESULT types no field.
 */
package game;

import ai.EngineFactory;
import ai.Evaluator;
import assets.PieceImageResolver;
import boardview.BoardView;
import events.Event;
import events.EventBus;
import game.builder.UiBuilder;
import logging.ComponentRegistry;
import mapping.CellMapper;
import overlay.BoardOverlay;
import piece.PieceType;
import scroll.ValueHolder;
import state.CellBoardGameState;
import wc.ScreenNavigator;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

/** The parts a game is built from, typed by piece, move and move result; a game fixes the types. */
public class GameBuilder<TYPE extends PieceType, MOVE extends PieceMove, RESULT> {
    public final ComponentRegistry componentRegistry;

    /**
     * The overlay, the board view and the navigator sit in holders; every other part is stored
     * directly.
     */
    public final ValueHolder<BoardOverlay<TYPE, Cell, Dimension>> overlay;

    public final ValueHolder<BoardView<TYPE, Cell, Dimension>> boardView;

    public final EventBus<Event> eventBus;

    public final AssetManager assetManager;

    public final CellMapper cellMapper;

    /**
     * The rules and the evaluator both work on Cell coordinates for the same TYPE and MOVE; the
     * evaluator also names Dimension.
     */
    public final CellBoardGameState<TYPE, MOVE> rules;

    public final Evaluator<TYPE, Cell, Dimension, MOVE> evaluator;

    public final ValueHolder<ScreenNavigator> screen;

    public final PieceImageResolver<TYPE> images;

    public final EngineFactory<TYPE, MOVE> engineFactory;

    public final UiBuilder uiBuilder;

    /**
     * Stores each argument as given, with no checks, so a null argument stays null in its field.
     */
    public GameBuilder(ComponentRegistry componentRegistry, ValueHolder<BoardOverlay<TYPE, Cell, Dimension>> overlay,
                       ValueHolder<BoardView<TYPE, Cell, Dimension>> boardView, EventBus<Event> eventBus,
                       AssetManager assetManager, CellMapper cellMapper, CellBoardGameState<TYPE, MOVE> rules,
                       Evaluator<TYPE, Cell, Dimension, MOVE> evaluator, ValueHolder<ScreenNavigator> screen,
                       PieceImageResolver<TYPE> images, EngineFactory<TYPE, MOVE> engineFactory, UiBuilder uiBuilder) {
        this.componentRegistry = componentRegistry;
        this.overlay = overlay;
        this.boardView = boardView;
        this.eventBus = eventBus;
        this.assetManager = assetManager;
        this.cellMapper = cellMapper;
        this.rules = rules;
        this.evaluator = evaluator;
        this.screen = screen;
        this.images = images;
        this.engineFactory = engineFactory;
        this.uiBuilder = uiBuilder;
    }
}
