package game.leaderboard;

/**
 * The game services' leaderboard as the leaderboard panel sees it: whether there is one, and a
 * reload whose rows the services hand to the screen when they arrive.
 */
public interface LeaderboardSource {
    boolean hasLeaderboard();

    void refresh();
}
