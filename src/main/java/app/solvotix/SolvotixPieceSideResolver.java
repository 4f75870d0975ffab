package app.solvotix;

import piece.PieceType;
import piece.PieceSideResolver;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.solvotix.models.SolvotixPieceType;

/**
 * The side comes from the piece type. A Piece that is not a SolvotixPieceType fails the cast.
 */
public class SolvotixPieceSideResolver implements PieceSideResolver {
    @Override
    public GameSide getPieceSide(PieceType piece) {
        return ((SolvotixPieceType) piece).getSide();
    }
}
