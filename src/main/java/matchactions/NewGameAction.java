/*
 * Carries an online update that starts a new game: the settings to use, the match id and the
 * online match it came from, all set once.
 */
package matchactions;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import online.OnlineMatch;

/** An online update starts a new game. */
public class NewGameAction {
    public final TwoPlayerBoardGameSettings settings;

    public final String matchId;

    public final OnlineMatch match;

    public NewGameAction(TwoPlayerBoardGameSettings settings, String matchId, OnlineMatch match) {
        this.settings = settings;
        this.matchId = matchId;
        this.match = match;
    }
}
