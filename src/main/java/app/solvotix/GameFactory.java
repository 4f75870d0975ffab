/*
 * Builds one of two game objects on each get. It pulls a fresh value from each of its four
 * providers and casts it to the matching constructor parameter of the chosen product. For variant
 * 0 the providers must supply, in order, event bus, dimension, image path resolver and board
 * setup. For any other variant they must supply board setup, game state, side resolver and
 * component registry.
 */
package app.solvotix;

import javax.inject.Provider;
import logging.ComponentRegistry;
import events.EventBus;
import piece.PieceSideResolver;

import com.rensalix.serializable.tile.Dimension;

/**
 * One provider class serving two products. Variant 0 builds a SolvotixNewGame and any other value
 * builds a SolvotixGameImpl. The four providers are cast to different types per variant, so the
 * order they are passed in must match the variant.
 */
public final class GameFactory implements Provider {
    /**
     * This is read on every get, so each factory instance always builds the same product type.
     */
    public final int variant;

    public final Provider firstProvider;

    public final Provider secondProvider;

    public final Provider thirdProvider;

    public final Provider fourthProvider;

    public GameFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, int variant) {
        this.variant = variant;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public Object get() {
        Object result;
        // A provider of the wrong type is only found when get runs, as a ClassCastException, not
        // when the factory is constructed.
        switch (this.variant) {
            case 0:
                EventBus eventBus = (EventBus) firstProvider.get();
                Dimension dimension = (Dimension) secondProvider.get();
                SolvotixPieceImagePathResolver imagePathResolver = (SolvotixPieceImagePathResolver) thirdProvider.get();
                BoardSetup boardSetup = (BoardSetup) fourthProvider.get();
                result = new SolvotixNewGame(eventBus, dimension, imagePathResolver, boardSetup);
                break;
            default:
                BoardSetup setup = (BoardSetup) firstProvider.get();
                SolvotixGameState gameState = (SolvotixGameState) secondProvider.get();
                PieceSideResolver sideResolver = (PieceSideResolver) thirdProvider.get();
                ComponentRegistry registry = (ComponentRegistry) fourthProvider.get();
                result = new SolvotixGameImpl(setup, gameState, sideResolver, registry);
        }

        return result;
    }
}
