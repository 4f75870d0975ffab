package ui;

import java.util.List;

/** A leaderboard as the game services send it. */
public class LeaderboardData {
    public final String title;

    public final List<LeaderboardEntry> entries;

    public LeaderboardData(String title, List<LeaderboardEntry> entries) {
        this.title = title;
        this.entries = entries;
    }
}
