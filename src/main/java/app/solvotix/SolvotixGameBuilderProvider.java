package app.solvotix;

import ai.EngineFactory;
import ai.Evaluator;
import assets.PieceImageResolver;
import boardview.BoardView;
import javax.inject.Provider;
import logging.ComponentRegistry;
import events.Event;
import events.EventBus;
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
 * Each get call builds a new SolvotixGameBuilder from one value taken from each of twelve
 * providers. Field names do not follow the types they supply. colorProvider yields a
 * ValueHolder of ScreenNavigator, historyProvider yields a PieceImageResolver, notifierProvider
 * yields a UiBuilder, and configProvider yields a CellMapper. Wiring goes by type.
 */
public final class SolvotixGameBuilderProvider implements Provider {
    public final Provider<ComponentRegistry> rulesProvider;

    public final Provider<ValueHolder<BoardOverlay<SolvotixPieceType, Cell, Dimension>>> viewProvider;

    public final Provider<ValueHolder<BoardView<SolvotixPieceType, Cell, Dimension>>> boardProvider;

    public final Provider<EventBus<Event>> settingsProvider;

    public final Provider<AssetManager> assetsProvider;

    public final Provider<CellMapper> configProvider;

    public final Provider<CellBoardGameState<SolvotixPieceType, SolvotixPieceMove>> moveRulesProvider;

    public final Provider<Evaluator<SolvotixPieceType, Cell, Dimension, SolvotixPieceMove>> evaluatorProvider;

    public final Provider<ValueHolder<ScreenNavigator>> colorProvider;

    public final Provider<PieceImageResolver<SolvotixPieceType>> historyProvider;

    public final Provider<EngineFactory<SolvotixPieceType, SolvotixPieceMove>> aiProvider;

    public final Provider<UiBuilder> notifierProvider;

    public SolvotixGameBuilderProvider(Provider<ComponentRegistry> rulesProvider,
            Provider<ValueHolder<BoardOverlay<SolvotixPieceType, Cell, Dimension>>> viewProvider,
            Provider<ValueHolder<BoardView<SolvotixPieceType, Cell, Dimension>>> boardProvider,
            Provider<EventBus<Event>> settingsProvider, Provider<AssetManager> assetsProvider,
            Provider<CellMapper> configProvider,
            Provider<CellBoardGameState<SolvotixPieceType, SolvotixPieceMove>> moveRulesProvider,
            Provider<Evaluator<SolvotixPieceType, Cell, Dimension, SolvotixPieceMove>> evaluatorProvider,
            Provider<ValueHolder<ScreenNavigator>> colorProvider,
            Provider<PieceImageResolver<SolvotixPieceType>> historyProvider,
            Provider<EngineFactory<SolvotixPieceType, SolvotixPieceMove>> aiProvider,
            Provider<UiBuilder> notifierProvider) {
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
        ValueHolder<BoardOverlay<SolvotixPieceType, Cell, Dimension>> view = viewProvider.get();
        ValueHolder<BoardView<SolvotixPieceType, Cell, Dimension>> board = boardProvider.get();
        EventBus<Event> settings = settingsProvider.get();
        AssetManager assets = assetsProvider.get();
        CellMapper config = configProvider.get();
        CellBoardGameState<SolvotixPieceType, SolvotixPieceMove> moveRules = moveRulesProvider.get();
        Evaluator<SolvotixPieceType, Cell, Dimension, SolvotixPieceMove> evaluator = evaluatorProvider.get();
        ValueHolder<ScreenNavigator> color = colorProvider.get();
        PieceImageResolver<SolvotixPieceType> history = historyProvider.get();
        EngineFactory<SolvotixPieceType, SolvotixPieceMove> ai = aiProvider.get();
        UiBuilder notifier = notifierProvider.get();
        // The order must match the SolvotixGameBuilder constructor: registry, overlay, board view,
        // event bus, assets, mapper, game state, evaluator, pane, image resolver, engine factory,
        // UI builder.
        return new SolvotixGameBuilder(rules, view, board, settings, assets, config, moveRules, evaluator, color, history, ai, notifier);
    }
}
