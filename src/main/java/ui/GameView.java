package ui;

import com.rensalix.serializable.tile.Dimension;

import game.ui.ScreenBase;

/** The in-game panel: the board, the players and the game's buttons. */
public abstract class GameView extends ScreenBase {
    /** Going through a finished game's moves. */
    public boolean reviewMode;

    /** A hint waiting to be shown in review (none in this game). */
    public Object pendingHint;

    public abstract void exitReview();

    public abstract void refresh();

    public abstract void setDimension(Dimension dimension);

    /** 1 before the game starts, 2 while it runs, 3 when it is over. */
    public abstract void setLevel(int level);
}
