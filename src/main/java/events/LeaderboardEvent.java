package events;

/** The player opened a leaderboard. */
public class LeaderboardEvent extends Event {
    public final String leaderboardId;

    public LeaderboardEvent(String leaderboardId) {
        super(-1);
        this.leaderboardId = leaderboardId;
    }
}
