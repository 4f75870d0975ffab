/*
 * Holds what a save needs: a supplier that gives the game's name each time it is asked and the
 * codec that encodes the state, both set once. The type parameters appear in no field.
 */
package logic;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import java.util.function.Supplier;

import piece.PieceType;

/** What a save holds: the game's name and its encoded state. */
public class SaveHandler<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
    public final Supplier<String> gameName;

    public final StateCodec stateEncoder;

    public SaveHandler(Supplier<String> gameName, StateCodec stateEncoder) {
        this.gameName = gameName;
        this.stateEncoder = stateEncoder;
    }
}
