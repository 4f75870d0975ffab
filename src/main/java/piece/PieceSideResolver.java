package piece;

import com.rensalix.serializable.side.GameSide;

/** Tells which side a piece belongs to. */
public interface PieceSideResolver {
    GameSide getPieceSide(PieceType piece);
}
