package events;

import com.rensalix.serializable.move.PieceMove;

/** The move an AI player chose; without a move (id 0) the player failed to choose one. */
public class AiMoveEvent extends Event {
    public final PieceMove move;

    public AiMoveEvent(int id) {
        this(id, null);
    }

    public AiMoveEvent(int id, PieceMove move) {
        super(id);
        this.move = move;
    }
}
