package app.solvotix;

import ai.EngineFactory;
import ai.Evaluator;
import assets.PieceImageResolver;
import boardview.BoardView;
import logging.ComponentRegistry;
import events.Event;
import events.EventBus;
import game.builder.UiBuilder;
import mapping.CellMapper;
import overlay.BoardOverlay;
import wc.ScrollPane2;
import state.CellBoardGameState;
import scroll.ScrollPaneProvider;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.solvotix.models.SolvotixPieceMove;
import com.rensalix.serializable.solvotix.models.SolvotixPieceType;

/**
 * Each get call builds a new SolvotixGameBuilder from one value taken from each of twelve
 * providers. Field names do not follow the types they supply. colorProvider yields a
 * ScrollPaneProvider of ScrollPane2, historyProvider yields a PieceImageResolver, notifierProvider
 * yields a UiBuilder, and configProvider yields a CellMapper. Wiring goes by type.
 */
public final class SolvotixGameBuilderProvider implements me.a_2 {
    public final me.a_2<ComponentRegistry> rulesProvider;

    public final me.a_2<ScrollPaneProvider<BoardOverlay<SolvotixPieceType, Cell, Dimension>>> viewProvider;

    public final me.a_2<ScrollPaneProvider<BoardView<SolvotixPieceType, Cell, Dimension>>> boardProvider;

    public final me.a_2<EventBus<Event>> settingsProvider;

    public final me.a_2<AssetManager> assetsProvider;

    public final me.a_2<CellMapper> configProvider;

    public final me.a_2<CellBoardGameState<SolvotixPieceType, SolvotixPieceMove>> moveRulesProvider;

    public final me.a_2<Evaluator<SolvotixPieceType, Cell, Dimension, SolvotixPieceMove>> evaluatorProvider;

    public final me.a_2<ScrollPaneProvider<ScrollPane2>> colorProvider;

    public final me.a_2<PieceImageResolver<SolvotixPieceType>> historyProvider;

    public final me.a_2<EngineFactory<SolvotixPieceType, SolvotixPieceMove>> aiProvider;

    public final me.a_2<UiBuilder> notifierProvider;

    public SolvotixGameBuilderProvider(me.a_2<ComponentRegistry> rulesProvider,
            me.a_2<ScrollPaneProvider<BoardOverlay<SolvotixPieceType, Cell, Dimension>>> viewProvider,
            me.a_2<ScrollPaneProvider<BoardView<SolvotixPieceType, Cell, Dimension>>> boardProvider,
            me.a_2<EventBus<Event>> settingsProvider, me.a_2<AssetManager> assetsProvider,
            me.a_2<CellMapper> configProvider,
            me.a_2<CellBoardGameState<SolvotixPieceType, SolvotixPieceMove>> moveRulesProvider,
            me.a_2<Evaluator<SolvotixPieceType, Cell, Dimension, SolvotixPieceMove>> evaluatorProvider,
            me.a_2<ScrollPaneProvider<ScrollPane2>> colorProvider,
            me.a_2<PieceImageResolver<SolvotixPieceType>> historyProvider,
            me.a_2<EngineFactory<SolvotixPieceType, SolvotixPieceMove>> aiProvider,
            me.a_2<UiBuilder> notifierProvider) {
        this.rulesProvider = rulesProvider;
        this.viewProvider = viewProvider;
        this.boardProvider = boardProvider;
        this.settingsProvider = settingsProvider;
        this.assetsProvider = assetsProvider;
        this.configProvider = configProvider;
        this.moveRulesProvider = moveRulesProvider;
        this.evaluatorProvider = evaluatorProvider;
        this.colorProvider = colorProvider;
        this.historyProvider = historyProvider;
        this.aiProvider = aiProvider;
        this.notifierProvider = notifierProvider;
    }

    @Override
    public Object get() {
        // Providers are queried in constructor order, each once per call.
        ComponentRegistry rules = rulesProvider.get();
        ScrollPaneProvider<BoardOverlay<SolvotixPieceType, Cell, Dimension>> view = viewProvider.get();
        ScrollPaneProvider<BoardView<SolvotixPieceType, Cell, Dimension>> board = boardProvider.get();
        EventBus<Event> settings = settingsProvider.get();
        AssetManager assets = assetsProvider.get();
        CellMapper config = configProvider.get();
        CellBoardGameState<SolvotixPieceType, SolvotixPieceMove> moveRules = moveRulesProvider.get();
        Evaluator<SolvotixPieceType, Cell, Dimension, SolvotixPieceMove> evaluator = evaluatorProvider.get();
        ScrollPaneProvider<ScrollPane2> color = colorProvider.get();
        PieceImageResolver<SolvotixPieceType> history = historyProvider.get();
        EngineFactory<SolvotixPieceType, SolvotixPieceMove> ai = aiProvider.get();
        UiBuilder notifier = notifierProvider.get();
        // The order must match the SolvotixGameBuilder constructor: registry, overlay, board view,
        // event bus, assets, mapper, game state, evaluator, pane, image resolver, engine factory,
        // UI builder.
        return new SolvotixGameBuilder(rules, view, board, settings, assets, config, moveRules, evaluator, color, history, ai, notifier);
    }
}
