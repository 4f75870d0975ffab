package players;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

import game.GameContext;

/** A player that picks the move of a side in a game. */
public interface MovePlayer {
    PieceMove findMove(GameContext game, GameSide side, TimeProfile timer);
}
