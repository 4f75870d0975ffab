package undo;

import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;

import game.ui.ScreenBase;

/** The undo panel: a preview board on which the player picks how far to go back. */
public abstract class UndoPanel extends ScreenBase {
    public Dimension dimension;

    public abstract void selectCell(Coordinate coordinate);
}
