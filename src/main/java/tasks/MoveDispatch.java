package tasks;

import com.rensalix.serializable.move.PieceMove;

import ai.AiPlayer;
import events.AiMoveEvent;

/**
 * Merged lambdas: the action of case {@code id}. Case 5: an AI player's chosen move goes to its
 * listener.
 */
public final class MoveDispatch implements Runnable {
    public final AiPlayer player;
    public final String label;
    public final PieceMove move;
    public final int id;

    public MoveDispatch(AiPlayer player, String label, PieceMove move, int id) {
        this.player = player;
        this.label = label;
        this.move = move;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 5:
                player.listener.post(new AiMoveEvent(1, move));
                break;
            default:
                throw new IllegalStateException("case " + id);
        }
    }
}
