package ranks;

import java.util.List;

import ui.StatsPanel;

/** The ranks in order, each held until its number of wins; past the last one it stays. */
public class RankLadder implements StatsPanel.RankTable {
    public final List<Rank> ranks;

    public final List<Integer> thresholds;

    public RankLadder(List<Rank> ranks, List<Integer> thresholds) {
        this.ranks = ranks;
        this.thresholds = thresholds;
    }

    @Override
    public Rank rankFor(long wins) {
        for (int i = 0; i < ranks.size(); i++) {
            if (wins < thresholds.get(i)) {
                return ranks.get(i);
            }
        }
        return ranks.get(ranks.size() - 1);
    }

    @Override
    public int threshold(Rank rank) {
        return thresholds.get(ranks.indexOf(rank));
    }
}
