package gameservices;

import app.game.screen.GameContext;

import logging.Logger;
import savedgames.SavedGameRequest;
import stats.StatCategory;

/**
 * Stand-in for the platform game services (Google Play Games: sign-in, leaderboards,
 * achievements, online play, saved games) and the in-app review prompt. Nothing is signed in:
 * each request is logged, there is no leaderboard panel, and saved games stay in the app's own
 * slots.
 */
public class NoGameServices implements GameContext.GameServices, GameContext.ReviewPrompt {
    public final Logger log = new Logger("GameServices");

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
    }

    @Override
    public void showInvitations() {
        log.info("Invitations");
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

    /** The review prompt: nothing to show without the store. */
    @Override
    public void show() {
        log.info("Review prompt");
    }
}
