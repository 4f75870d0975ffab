package core;

import piece.PieceType;

/** Gives the piece type of an id, the inverse of PieceType.getId. */
public interface PieceFactory<TYPE extends PieceType> {
    TYPE create(int id);
}
