package wc;

import widgets.DialogSpec;

/**
 * The screen controller the panels call: it moves between screens and starts games. The a(4)
 * header button is called {@code play}, {@code leaderboard} and {@code search}.
 */
public interface ScreenNavigator {
    void goMainMenu();

    void play();

    default void leaderboard() {
        play();
    }

    default void search() {
        play();
    }

    /** The profile page's avatar buttons: the avatar chooser for that seat. */
    default void setPlayer(players.Player player) {
        showAvatarChooser(player);
    }

    void showAvatarChooser(players.Player player);

    void menuEditor();

    void menuPuzzles();

    void startGame();

    void startFreeGame();

    void showDialog(DialogSpec dialog);

    void refresh();

    void scrollTo(int index, boolean animate, int size);

    // The controller's own names for what the menus' merged lambdas call (GameScreen's overrides).

    void showOnePlayer(String initialPane);

    void showTwoPlayer(String initialPane);

    void showHint();

    void showHelp();

    void saveGame();

    void loadGame();

    void toggleMute();

    void showUndoPanel();

    void showAbout();

    void showStats();

    void showAllLeaderboards();

    void showThemeChooser();

    void showSoundChooser();

    void showMatchmaking();

    // The controller's names for what the online menu calls (GameScreen's overrides).

    void playOnline();

    void showInvitations();

    void showProfile();

    void setBoardStyle(String style);

    /** The theme screen's name for setBoardStyle: the style of the chosen entry. */
    default void open(String style) {
        setBoardStyle(style);
    }

    /** Starts a new game with the settings a setup panel made. */
    void newGame(com.rensalix.serializable.settings.TwoPlayerBoardGameSettings settings);

    /** Opens the in-game menu over the game. */
    void showPauseMenu();
}
