package com.rensalix.serializable.solvotix.models;

import com.rensalix.serializable.side.GameSide;

import core.PieceFactory;
import piece.PieceType;

/** The fourteen Xiangqi pieces, seven per side. The id is the ordinal. */
public enum SolvotixPieceType implements PieceType {
    RED_CHARIOT,
    RED_HORSE,
    RED_ELEPHANT,
    RED_ADVISOR,
    RED_GENERAL,
    RED_CANNON,
    RED_SOLDIER,
    BLACK_CHARIOT,
    BLACK_HORSE,
    BLACK_ELEPHANT,
    BLACK_ADVISOR,
    BLACK_GENERAL,
    BLACK_CANNON,
    BLACK_SOLDIER;

    public static final SolvotixPieceType[] CACHED_VALUES = values();

    /** The pieces per side; a red piece and its black counterpart are this far apart. */
    public static final int KINDS = 7;

    @Override
    public int getId() {
        return ordinal();
    }

    public GameSide getSide() {
        return ordinal() < KINDS ? GameSide.FIRST : GameSide.SECOND;
    }

    /** The piece with the given id. */
    public static class Factory implements PieceFactory<SolvotixPieceType> {
        @Override
        public SolvotixPieceType create(int id) {
            return CACHED_VALUES[id];
        }
    }
}
