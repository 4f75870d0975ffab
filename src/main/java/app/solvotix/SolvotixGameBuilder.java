/*
 * Fixes GameBuilder to solvotix piece types, moves and move results, and passes its twelve
 * constructor arguments to the superclass unchanged. SolvotixGameBuilderProvider calls this
 * constructor, taking each argument from a separate provider.
 */
package app.solvotix;

import ai.EngineFactory;
import ai.Evaluator;
import assets.PieceImageResolver;
import boardview.BoardView;
import logging.ComponentRegistry;
import events.Event;
import events.EventBus;
import game.GameBuilder;
import game.builder.UiBuilder;
import mapping.CellMapper;
import overlay.BoardOverlay;
import wc.ScreenNavigator;
import state.CellBoardGameState;
import scroll.ValueHolder;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.solvotix.models.SolvotixPieceMove;
import com.rensalix.serializable.solvotix.models.SolvotixPieceType;

/**
 * Builder for a solvotix game. Dependencies are forwarded to GameBuilder by position, so reordering
 * the parameters here or there changes which dependency lands where.
 */
public class SolvotixGameBuilder extends GameBuilder<SolvotixPieceType, SolvotixPieceMove, SolvotixMoveResult> {
    /**
     * No argument is checked here, so a null dependency reaches GameBuilder as is. The parameter
     * order is repeated in SolvotixGameBuilderProvider.get, which must change along with it.
     */
    public SolvotixGameBuilder(ComponentRegistry componentRegistry,
                              ValueHolder<BoardOverlay<SolvotixPieceType, Cell, Dimension>> overlay,
                              ValueHolder<BoardView<SolvotixPieceType, Cell, Dimension>> boardView,
                              EventBus<Event> eventBus, AssetManager assetManager,
                              CellMapper cellMapper, CellBoardGameState<SolvotixPieceType, SolvotixPieceMove> rules,
                              Evaluator<SolvotixPieceType, Cell, Dimension, SolvotixPieceMove> evaluator,
                              ValueHolder<ScreenNavigator> screen,
                              PieceImageResolver<SolvotixPieceType> images, EngineFactory<SolvotixPieceType, SolvotixPieceMove> engineFactory,
                              UiBuilder uiBuilder) {
        super(componentRegistry, overlay, boardView, eventBus, assetManager, cellMapper, rules, evaluator,
                screen, images, engineFactory, uiBuilder);
    }
}
