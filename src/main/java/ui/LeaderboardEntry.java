/*
 * Holds one leaderboard row's rank, score and player name in final fields the constructor sets.
 */
package ui;

/** One line of a leaderboard. */
public class LeaderboardEntry {
    public final int rank;

    public final long score;

    public final String name;

    public LeaderboardEntry(int rank, long score, String name) {
        this.rank = rank;
        this.score = score;
        this.name = name;
    }
}
