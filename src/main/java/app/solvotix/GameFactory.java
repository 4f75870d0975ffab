package app.solvotix;

import core.ComponentRegistry;
import event.EventBus;
import piece.PieceSideResolver;

import com.rensalix.serializable.tile.Dimension;

/**
 * One provider class serving two products. Variant 0 builds a SolvotixNewGame and any other value
 * builds a SolvotixGameImpl. The four providers are cast to different types per variant, so the
 * order they are passed in must match the variant.
 */
public final class GameFactory implements me.a_2 {
    public final int variant;

    public final me.a_2 firstProvider;

    public final me.a_2 secondProvider;

    public final me.a_2 thirdProvider;

    public final me.a_2 fourthProvider;

    public GameFactory(me.a_2 firstProvider, me.a_2 secondProvider, me.a_2 thirdProvider, me.a_2 fourthProvider, int variant) {
        this.variant = variant;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public Object get() {
        Object result;
        // Every call pulls from all four providers and builds a new object.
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
