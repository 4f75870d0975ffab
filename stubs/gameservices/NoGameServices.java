package gameservices;

import app.game.screen.GameContext;

import logging.Logger;
import online.OnlineGameServer;
import savedgames.SavedGameRequest;
import stats.StatCategory;

/**
 * Stand-in for the platform game services (Google Play Games: sign-in, leaderboards,
 * achievements, online play, saved games) and the in-app review prompt. Nothing is signed in:
 * each request is logged, there is no leaderboard panel, and saved games stay in the app's own
 * slots. Online play goes to the online game server stand-in as one local player: a quick game
 * opens or joins a match there, and the player's turns are sent there; there is no list of
 * matches to choose from.
 */
public class NoGameServices implements GameContext.GameServices, GameContext.ReviewPrompt {
    public final Logger log = new Logger("GameServices");

    /** The server this device plays on (a test may join two devices' services to one). */
    public OnlineGameServer server = new OnlineGameServer();

    /** The player on this device, as the online game server knows it. */
    public String player = "Player";

    @Override
    public boolean hasLeaderboardPanel() {
        return false;
    }

    @Override
    public void showMoreGames() {
        log.info("More games");
    }

    @Override
    public void showProfile() {
        log.info("Profile");
    }

    @Override
    public void playOnline() {
        log.info("Play online");
        server.send(server.quickMatch(player), player, true);
    }

    @Override
    public void showInvitations() {
        log.info("Invitations: %s matches", server.matchesOf(player).size());
    }

    @Override
    public void showAchievements() {
        log.info("Achievements");
    }

    @Override
    public void showCategoryLeaderboard(StatCategory category, boolean playerStatisticsOnly) {
        log.info("Leaderboard %s", category);
    }

    @Override
    public void showLeaderboard(String leaderboardId, boolean playerStatisticsOnly) {
        log.info("Leaderboard %s", leaderboardId);
    }

    @Override
    public void showAllLeaderboards() {
        log.info("All leaderboards");
    }

    @Override
    public boolean supportsSavedGames() {
        return false;
    }

    @Override
    public void showSavedGames(SavedGameRequest request) {
        log.info("Saved games");
    }

    @Override
    public void submitTurn(String matchId, byte[] data) {
        log.info("Turn in %s", matchId);
        server.submitTurn(matchId, player, data);
    }

    /** The review prompt: nothing to show without the store. */
    @Override
    public void show() {
        log.info("Review prompt");
    }
}
