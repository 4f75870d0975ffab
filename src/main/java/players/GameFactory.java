package players;

import com.rensalix.serializable.side.GameSide;

/** Makes a game for the user's side, a name and the player of the other side. */
public interface GameFactory {
    Game createGame(GameSide userSide, String gameName, MovePlayer storyPlayer);
}
