/*
 * Creates a new SolvotixGameBuilder on each get call. It asks each of its twelve stored providers
 * for one value and passes them straight to the builder's constructor. Nothing is cached here, so
 * whether dependencies are fresh or shared between builders depends entirely on how those
 * providers behave.
 */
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
 * providers.
 */
public final class SolvotixGameBuilderProvider implements Provider {
    /**
     * Supplies the registry, which is the first builder argument.
     */
    public final Provider<ComponentRegistry> componentRegistryProvider;

    /**
     * Supplies a holder for the overlay rather than the overlay itself, and the builder receives
     * that holder.
     */
    public final Provider<ValueHolder<BoardOverlay<SolvotixPieceType, Cell, Dimension>>> overlayProvider;

    public final Provider<ValueHolder<BoardView<SolvotixPieceType, Cell, Dimension>>> boardViewProvider;

    public final Provider<EventBus<Event>> eventBusProvider;

    /**
     * Supplies the libGDX AssetManager, passed as the fifth builder argument.
     */
    public final Provider<AssetManager> assetsProvider;

    public final Provider<CellMapper> cellMapperProvider;

    /**
     * Supplies the game state that the builder receives under the parameter name rules, as the
     * seventh argument.
     */
    public final Provider<CellBoardGameState<SolvotixPieceType, SolvotixPieceMove>> rulesProvider;

    public final Provider<Evaluator<SolvotixPieceType, Cell, Dimension, SolvotixPieceMove>> evaluatorProvider;

    /**
     * Supplies the holder for the screen navigator, passed as the ninth builder argument.
     */
    public final Provider<ValueHolder<ScreenNavigator>> screenProvider;

    public final Provider<PieceImageResolver<SolvotixPieceType>> imagesProvider;

    public final Provider<EngineFactory<SolvotixPieceType, SolvotixPieceMove>> engineFactoryProvider;

    public final Provider<UiBuilder> uiBuilderProvider;

    /**
     * Only stores the providers and calls none of them, so no dependency is created until get
     * runs.
     */
    public SolvotixGameBuilderProvider(Provider<ComponentRegistry> componentRegistryProvider,
            Provider<ValueHolder<BoardOverlay<SolvotixPieceType, Cell, Dimension>>> overlayProvider,
            Provider<ValueHolder<BoardView<SolvotixPieceType, Cell, Dimension>>> boardViewProvider,
            Provider<EventBus<Event>> eventBusProvider, Provider<AssetManager> assetsProvider,
            Provider<CellMapper> cellMapperProvider,
            Provider<CellBoardGameState<SolvotixPieceType, SolvotixPieceMove>> rulesProvider,
            Provider<Evaluator<SolvotixPieceType, Cell, Dimension, SolvotixPieceMove>> evaluatorProvider,
            Provider<ValueHolder<ScreenNavigator>> screenProvider,
            Provider<PieceImageResolver<SolvotixPieceType>> imagesProvider,
            Provider<EngineFactory<SolvotixPieceType, SolvotixPieceMove>> engineFactoryProvider,
            Provider<UiBuilder> uiBuilderProvider) {
        this.componentRegistryProvider = componentRegistryProvider;
        this.overlayProvider = overlayProvider;
        this.boardViewProvider = boardViewProvider;
        this.eventBusProvider = eventBusProvider;
        this.assetsProvider = assetsProvider;
        this.cellMapperProvider = cellMapperProvider;
        this.rulesProvider = rulesProvider;
        this.evaluatorProvider = evaluatorProvider;
        this.screenProvider = screenProvider;
        this.imagesProvider = imagesProvider;
        this.engineFactoryProvider = engineFactoryProvider;
        this.uiBuilderProvider = uiBuilderProvider;
    }

    @Override
    public Object get() {
        // Each provider is called exactly once per get, in field order, before the builder exists.
        // A provider that throws ends the call with no builder created.
        ComponentRegistry componentRegistry = componentRegistryProvider.get();
        ValueHolder<BoardOverlay<SolvotixPieceType, Cell, Dimension>> overlay = overlayProvider.get();
        ValueHolder<BoardView<SolvotixPieceType, Cell, Dimension>> boardView = boardViewProvider.get();
        EventBus<Event> eventBus = eventBusProvider.get();
        AssetManager assets = assetsProvider.get();
        CellMapper cellMapper = cellMapperProvider.get();
        CellBoardGameState<SolvotixPieceType, SolvotixPieceMove> rules = rulesProvider.get();
        Evaluator<SolvotixPieceType, Cell, Dimension, SolvotixPieceMove> evaluator = evaluatorProvider.get();
        ValueHolder<ScreenNavigator> screen = screenProvider.get();
        PieceImageResolver<SolvotixPieceType> images = imagesProvider.get();
        EngineFactory<SolvotixPieceType, SolvotixPieceMove> engineFactory = engineFactoryProvider.get();
        UiBuilder uiBuilder = uiBuilderProvider.get();
        // The order must match the SolvotixGameBuilder constructor: registry, overlay, board view,
        // event bus, assets, mapper, game state, evaluator, pane, image resolver, engine factory,
        // UI builder.
        return new SolvotixGameBuilder(componentRegistry, overlay, boardView, eventBus, assets, cellMapper, rules, evaluator, screen, images, engineFactory, uiBuilder);
    }
}
