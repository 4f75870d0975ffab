package events;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

/** The end of a match: its settings and its result; the filters in app.glue call it a TurnEndedEvent. */
public class MatchResultEvent extends TurnEndedEvent {

    public final TwoPlayerBoardGameSettings settings;

    public final Result result;

    public MatchResultEvent(TwoPlayerBoardGameSettings settings, Result result) {
        super(EventType.MATCH_RESULT);
        this.settings = settings;
        this.result = result;
    }

    /** The winning side; null for a draw. */
    public static class Result {

        public final GameSide winner;

        public Result(GameSide winner) {
            this.winner = winner;
        }
    }
}
