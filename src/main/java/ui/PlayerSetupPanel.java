package ui;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import game.ui.ScreenBase;

/** The setup of a new game against the computer or a friend. */
public abstract class PlayerSetupPanel extends ScreenBase {
    /** The page to open on, or null for the first. */
    public String initialPane;

    /** Shows the choices of the running game. */
    public abstract void applySettings(TwoPlayerBoardGameSettings settings);
}
