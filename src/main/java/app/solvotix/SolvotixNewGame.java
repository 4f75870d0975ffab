/*
 * Backs the new-game screen with an array board of SolvotixPieceType pieces sized by the injected
 * dimension. loadInitialBoard fills that board with the fixed opening layout through BoardSetup
 * and then notifies listeners. The piece id and image lookups are built on SolvotixPieceType
 * values and the injected path resolver.
 */
package app.solvotix;

import board.ArrayPieceBoard;
import board.MutablePieceBoard;
import events.Event;
import events.EventBus;
import setup.NewGame;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.solvotix.models.SolvotixPieceType;

import java.util.ArrayList;
import java.util.List;

/**
 * New-game screen for solvotix, backed by an array board of the given dimension.
 */
public class SolvotixNewGame extends NewGame {
    public final SolvotixPieceImagePathResolver imagePathResolver;

    public final BoardSetup boardSetup;

    public SolvotixNewGame(EventBus<Event> eventBus, Dimension dimension,
                          SolvotixPieceImagePathResolver imagePathResolver, BoardSetup boardSetup) {
        super(eventBus, new ArrayPieceBoard(new SolvotixPieceType.Factory(), dimension));
        this.imagePathResolver = imagePathResolver;
        this.boardSetup = boardSetup;
    }

    @Override
    public int getPieceLimit() {
        // This is half the number of cached type values plus 2, so 14 values, for example, give 7
        // + 2 = 9.
        return SolvotixPieceType.CACHED_VALUES.length / 2 + 2;
    }

    @Override
    public List<Integer> getPieceIdsForSide(GameSide side) {
        List<Integer> result = new ArrayList();

        for (SolvotixPieceType solvotixPieceType : SolvotixPieceType.CACHED_VALUES) {
            if (solvotixPieceType.getSide() == side) {
                result.add(solvotixPieceType.getId());
            }
        }

        return result;
    }

    @Override
    public String getPieceImagePath(int pieceId) {
        // A new factory is made on each call to turn the id back into a piece type before the
        // resolver builds its path.
        SolvotixPieceType solvotixPieceType = new SolvotixPieceType.Factory().create(pieceId);
        return this.imagePathResolver.getImagePath(solvotixPieceType);
    }

    @Override
    public void loadInitialBoard() {
        // notifyBoardChanged runs only after the whole layout is placed, so listeners see the
        // complete opening position.
        this.boardSetup.setupInitialBoard((MutablePieceBoard) this.board);
        this.notifyBoardChanged();
    }

    @Override
    public int getPlayerCount() {
        return 1;
    }
}
