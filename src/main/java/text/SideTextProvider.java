package text;

import com.rensalix.serializable.side.GameSide;

/** Texts naming a side. */
public interface SideTextProvider {
    String getSideName(GameSide side);

    String getWinMessage(GameSide side);
}
