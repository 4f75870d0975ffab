/*
 * Pairs a game side with board rows as text, which SolvotixGame.load takes together.
 */
package app.solvotix;

import com.rensalix.serializable.side.GameSide;

public final class BoardSnapshot {
    public final GameSide side;

    public final String[] rows;

    public BoardSnapshot(GameSide side, String[] rows) {
        this.side = side;
        this.rows = rows;
    }
}
