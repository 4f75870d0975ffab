package ui;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;

import java.util.function.Supplier;

import game.ui.ScreenBase;
import ranks.Rank;
import stats.StatCategory;

/** The player's name, rank, progress to the next rank and coins. */
public abstract class StatsPanel extends ScreenBase {
    /** The player's statistics. */
    public interface Statistics {
        String playerName();

        long count(StatCategory category);
    }

    /** The ranks by wins. */
    public interface RankTable {
        Rank rankFor(long wins);

        int threshold(Rank rank);
    }

    /** An experiment's switch. */
    public static class ExperimentConfig {
        public boolean enabled;
    }

    public Label playerNameLabel;

    public Label rankLabel;

    public Label progressLabel;

    public Label coinsLabel;

    public ProgressBar progressBar;

    public Statistics statistics;

    public RankTable rankTable;

    public Supplier<Long> coins;

    public Object experimentTracker;

    public ExperimentConfig experimentConfig;

    public abstract void refresh();
}
