package events;

import stats.StatCategory;

/** The player opened the leaderboard of a statistic. */
public class CategoryLeaderboardEvent extends Event {
    public final StatCategory category;

    public CategoryLeaderboardEvent(StatCategory category) {
        super(-1);
        this.category = category;
    }
}
