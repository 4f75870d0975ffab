package com.rensalix.serializable.state;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TimeProfile;

import java.util.List;

/** A two-player game as it is saved and sent: board, settings, the moves played and the clocks. */
public class TwoPlayerBoardGameState<COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
    public final DIM dimension;

    public final TwoPlayerBoardGameSettings gameSettings;

    /** The encoded moves, one byte each as the move decoder reads them (two per move). */
    public final List<Byte> moves;

    /** What the decoder needs besides the bytes; may be null. */
    public final String extraMovesInfo;

    public final TimeProfile timeProfile;

    public TwoPlayerBoardGameState(DIM dimension, TwoPlayerBoardGameSettings gameSettings, List<Byte> moves,
                                   String extraMovesInfo, TimeProfile timeProfile) {
        this.dimension = dimension;
        this.gameSettings = gameSettings;
        this.moves = moves;
        this.extraMovesInfo = extraMovesInfo;
        this.timeProfile = timeProfile;
    }

    public DIM getDimension() {
        return dimension;
    }

    public TwoPlayerBoardGameSettings getGameSettings() {
        return gameSettings;
    }

    public List<Byte> getMoves() {
        return moves;
    }

    public String getExtraMovesInfo() {
        return extraMovesInfo;
    }

    public TimeProfile getTimeProfile() {
        return timeProfile;
    }
}
