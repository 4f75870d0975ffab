package logic;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TimeProfile;

import game.timing.TimerService;
import piece.PieceType;
import session.GameSession;

/** Runs the session: its tick, its time profile and whether the local side may give up. */
public class SessionController<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
    /** A started game that is not over may be given up. */
    public static class SurrenderCheck {
        public final Match match;

        public SurrenderCheck(Match match) {
            this.match = match;
        }

        public boolean isAllowed() {
            return match.isStarted() && !match.isFinished();
        }
    }

    public final GameSession session;

    public final SurrenderCheck surrenderCheck;

    public final TimerService scheduler;

    /** The session as the game clock: pausing it stops the tick's count. */
    public final GameSession clock;

    public SessionController(GameSession session, TimerService scheduler) {
        this.session = session;
        this.clock = session;
        this.surrenderCheck = new SurrenderCheck(session.state);
        this.scheduler = scheduler;
    }

    public void updateTimeProfile(TimeProfile profile) {
        session.profile = profile;
    }
}
