package pieces;

import piece.PieceType;

/** Whether a piece is locked (cannot be chosen). */
public interface PiecePredicate<T extends PieceType> {
    boolean isLocked(T piece);
}
