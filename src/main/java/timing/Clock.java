package timing;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

/** How long the computer may think about a move. */
public class Clock {
    /** The time for a move without a time limit, and the most it ever gets. */
    public static final long MOVE_MILLIS = 5000L;

    /** A thirtieth of the side's time left, at most MOVE_MILLIS; MOVE_MILLIS without a profile. */
    public long timeForMove(GameSide side, TimeProfile profile) {
        if (profile == null) {
            return MOVE_MILLIS;
        }
        return Math.min(MOVE_MILLIS, profile.getRemainingMillis(side) / 30);
    }
}
