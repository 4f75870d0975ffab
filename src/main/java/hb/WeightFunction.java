package hb;

import piece.PieceType;

/** The weight of a piece kind. */
public interface WeightFunction {
    float weight(PieceType pieceKind);
}
