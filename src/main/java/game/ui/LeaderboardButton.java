package game.ui;

/**
 * The leaderboard tab a {@link LeaderboardPanel} has selected (the panel keeps the field; no tab
 * is made yet).
 */
public class LeaderboardButton {
}
