package stats;

import com.badlogic.gdx.Preferences;
import com.rensalix.serializable.side.GameSide;

import events.Event;
import events.EventBus;
import events.MatchResultEvent;
import events.Subscription;
import ui.StatsPanel;

/**
 * The player's statistics for the profile page: the wins of a person over the computer, counted
 * from the match results and kept in the preferences under "wins".
 */
public class WinCounter implements StatsPanel.Statistics {
    public final Preferences preferences;

    public final String playerName;

    public WinCounter(Preferences preferences, String playerName, EventBus<Event> events) {
        this.preferences = preferences;
        this.playerName = playerName;
        events.subscribe(new Subscription<Event>(event -> event instanceof MatchResultEvent,
                result -> record((MatchResultEvent) result)));
    }

    public void record(MatchResultEvent result) {
        GameSide winner = result.result.winner;
        if (winner != null && result.settings.isHuman(winner) && !result.settings.isHuman(winner.opponent())) {
            preferences.putLong("wins", count(StatCategory.WINS) + 1);
            preferences.flush();
        }
    }

    @Override
    public String playerName() {
        return playerName;
    }

    @Override
    public long count(StatCategory category) {
        return preferences.getLong("wins", 0);
    }
}
