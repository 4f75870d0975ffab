package session;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

import java.util.function.Supplier;

import game.timing.TimerService;
import logic.Match;

/** The running session: its clock tick, pause flag and time profile. */
public class GameSession {
    public final Match state;

    public final Supplier<GameSide> localSide;

    public final TimerService scheduler;

    public TimeProfile profile;

    /** Seconds played while not paused. */
    public long seconds;

    public boolean ticking;

    public boolean paused;

    public GameSession(Match state, TimerService scheduler) {
        this.state = state;
        this.localSide = () -> state.settings.humanSide;
        this.scheduler = scheduler;
    }

    public TimeProfile timeProfile() {
        return profile;
    }

    /** One second of the session clock; it schedules the next while the session ticks. */
    public void tick() {
        if (!paused) {
            seconds++;
        }
        if (ticking) {
            scheduler.schedule(new androidx.activity.ShowAction(this, 14), 1.0F);
        }
    }
}
