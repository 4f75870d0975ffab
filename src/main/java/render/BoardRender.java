package render;

import com.rensalix.serializable.tile.Cell;

import game.MoveEffect;

import java.util.List;

import piece.PieceTile;
import piece.PieceType;

/** What a move did, as the board view draws it. */
public interface BoardRender<TYPE extends PieceType> extends MoveEffect {
    /** The id of the captured piece, or null. */
    Integer getCapturedPiece();

    List<PieceTile<TYPE, Cell>> getMovedPieces();

    boolean hasCapture();

    List<TYPE> getAddedPieces();

    Cell getDestination();

    boolean isPromotion();

    List<PieceTile<TYPE, Cell>> getRemovedPieces();

    List<PieceTile<TYPE, Cell>> getFlippedPieces();

    PieceTile<TYPE, Cell> getFirstMove();
}
