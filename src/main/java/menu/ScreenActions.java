package menu;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;

import stats.StatCategory;
import transitions.TransitionData;
import ui.LeaderboardData;
import wc.ScreenNavigator;

/**
 * What the panels and menus ask of the game screen. The panels call it by the ScreenNavigator names,
 * which lead to the screen's own here.
 */
public interface ScreenActions extends ScreenNavigator {
    @Override
    default void goMainMenu() {
        onBack();
    }

    @Override
    default void play() {
        showGameView();
    }

    /** The game has no board editor. */
    @Override
    default void menuEditor() {
    }

    /** The game has no puzzles. */
    @Override
    default void menuPuzzles() {
    }

    /** The game view's button before a game starts: a new game. */
    @Override
    default void startGame() {
        newGame();
    }

    /** The game view's button during a game: start it again. */
    @Override
    default void startFreeGame() {
        restartGame();
    }

    @Override
    default void refresh() {
        refreshBoard();
    }

    /** The screen has no scrolling list of its own. */
    @Override
    default void scrollTo(int index, boolean animate, int size) {
    }

    void showMoreGames();

    void showHint();

    void showUndoPanel();

    void onShow();

    void showTwoPlayer(String initialPane);

    void showAbout();

    void showPane(String initialPane);

    void showBoardChooser();

    void toggleMute();

    void showOnePlayer(String initialPane);

    void showThemeChooser();

    void showOnePlayerMenu();

    void restartGame();

    /** Starts a new game with the current settings. */
    void newGame();

    void newGame(TwoPlayerBoardGameSettings settings);

    void showGameView();

    void surrender();

    void loadGameState(TwoPlayerBoardGameState state, boolean replay, int moveIndex);

    void loadFromBytes(byte[] data);

    void setBoardStyle(String style);

    void onBack();

    void showPieceChooser();

    void requestReview();

    void showProfile();

    void showPauseMenu();

    void showHelp();

    void resumeGame();

    void playOnline();

    void showInvitations();

    void showAchievements();

    void showLeaderboardPanel();

    void showLeaderboardData(LeaderboardData data);

    void showStats();

    void showCategoryLeaderboard(StatCategory selectedTab, boolean playerStatisticsOnly);

    void showLeaderboard(String leaderboardId, boolean playerStatisticsOnly);

    void showAllLeaderboards();

    void showCarousel(TransitionData carouselTransitionData);

    void saveGame();

    void loadGame();

    void refreshBoard();

    void setBackground(String filePathPrefix);

    void requestUndo();

    void confirm(String message, Runnable onOkAction);
}
