package actions;

/** The game menu's actions of the desktop menu bar. */
public enum GameActions {
    REPLAY, TOGGLE_MODE
}
