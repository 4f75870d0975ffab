package com.rensalix.application;

import com.rensalix.serializable.solvotix.models.SolvotixPieceType;

import hb.WeightFunction;
import piece.PieceType;

/**
 * Holds no state, so the shared instance can be reused freely.
 */
public final class PieceWeightFunction implements WeightFunction {
    public static final PieceWeightFunction instance = new PieceWeightFunction();

    // Every solvotix piece gets the same weight.
    @Override
    public final float weight(PieceType pieceKind) {
        // The cast throws ClassCastException for any PieceKind that is not a SolvotixPieceType,
        // even though the result ignores it.
        SolvotixPieceType type = (SolvotixPieceType) pieceKind;
        return 1.0f;
    }
}
