package ranks;

import java.util.List;

import ui.StatsPanel;

/** The ranks in order, each held until its number of wins; past the last one it stays. */
public class RankLadder implements StatsPanel.RankTable {
    public final List<Rank> ranks;

    public RankLadder(List<Rank> ranks) {
        this.ranks = ranks;
    }

    @Override
    public Rank rankFor(long wins) {
        for (Rank rank : ranks) {
            if (wins < rank.threshold) {
                return rank;
            }
        }
        return ranks.get(ranks.size() - 1);
    }

    @Override
    public int threshold(Rank rank) {
        return rank.threshold;
    }
}
