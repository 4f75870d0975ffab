/*
 * Names SECOND as Black and every other side, FIRST included, as Red, in both the side name and
 * the win message.
 */
package app.solvotix;

import text.SideTextProvider;

import com.rensalix.serializable.side.GameSide;

public class SolvotixTextProvider implements SideTextProvider {
    @Override
    public String getSideName(GameSide side) {
        return side == GameSide.SECOND ? "Black" : "Red";
    }

    @Override
    public String getWinMessage(GameSide side) {
        return side == GameSide.SECOND ? "Black won!" : "Red won!";
    }
}
