// Stand-in for the online game server (turn-based matches between players): it keeps, in memory,
// the matches and turns it is sent and gives them back, a turn to the match's other player as a
// match update; it makes up no opponents or moves.
package online;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OnlineGameServer {
    /** A match: its players (the second is null while the match waits for one) and the last turn sent. */
    public static final class Match {
        public final String id;
        public final String firstPlayer;
        public String secondPlayer;
        public byte[] data;

        Match(String id, String firstPlayer, String secondPlayer) {
            this.id = id;
            this.firstPlayer = firstPlayer;
            this.secondPlayer = secondPlayer;
        }

        public String opponentOf(String player) {
            return player.equals(firstPlayer) ? secondPlayer : firstPlayer;
        }
    }

    public final Map<String, Match> matches = new LinkedHashMap<>();

    /** The listener of each player on a device: the server sends it the player's match updates. */
    public final Map<String, OnlineListener> listeners = new HashMap<>();

    /** Joins the first match waiting for a player (its first turn sent), or opens one that waits. */
    public Match quickMatch(String player) {
        for (Match match : matches.values()) {
            if (match.secondPlayer == null && match.data != null && !match.firstPlayer.equals(player)) {
                match.secondPlayer = player;
                return match;
            }
        }
        return newMatch(player, null);
    }

    public Match newMatch(String player, String opponent) {
        Match match = new Match("match" + (matches.size() + 1), player, opponent);
        matches.put(match.id, match);
        return match;
    }

    /** Keeps the player's turn and sends it to the match's other player. */
    public void submitTurn(String matchId, String player, byte[] data) {
        Match match = matches.get(matchId);
        match.data = data;
        send(match, match.opponentOf(player), false);
    }

    /** Sends the match to the player's listener; replace: it opens in place of the player's current match. */
    public void send(Match match, String player, boolean replace) {
        OnlineListener listener = listeners.get(player);
        if (listener != null) {
            listener.onMatchUpdated(new OnlineMatch(match.id, match.data, match.opponentOf(player)), replace);
        }
    }

    /** The player's matches, oldest first. */
    public List<Match> matchesOf(String player) {
        List<Match> own = new ArrayList<>();
        for (Match match : matches.values()) {
            if (player.equals(match.firstPlayer) || player.equals(match.secondPlayer)) {
                own.add(match);
            }
        }
        return own;
    }
}
