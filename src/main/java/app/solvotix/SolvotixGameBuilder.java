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
 * the parameters here or there changes which dependency lands where. Some parameter names differ
 * from their types: settings is an event bus, and folder is an image resolver.
 */
public class SolvotixGameBuilder extends GameBuilder<SolvotixPieceType, SolvotixPieceMove, SolvotixMoveResult> {
    public SolvotixGameBuilder(ComponentRegistry rules,
                              ValueHolder<BoardOverlay<SolvotixPieceType, Cell, Dimension>> viewFactory,
                              ValueHolder<BoardView<SolvotixPieceType, Cell, Dimension>> boardViewFactory,
                              EventBus<Event> settings, AssetManager assetManager,
                              CellMapper cellMapperConfig, CellBoardGameState<SolvotixPieceType, SolvotixPieceMove> moveRules,
                              Evaluator<SolvotixPieceType, Cell, Dimension, SolvotixPieceMove> evaluator,
                              ValueHolder<ScreenNavigator> statProviderFactory,
                              PieceImageResolver<SolvotixPieceType> folder, EngineFactory<SolvotixPieceType, SolvotixPieceMove> engineFactory,
                              UiBuilder uiBuilder) {
        super(rules, viewFactory, boardViewFactory, settings, assetManager, cellMapperConfig, moveRules, evaluator,
                statProviderFactory, folder, engineFactory, uiBuilder);
    }
}
