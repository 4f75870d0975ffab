// Stand-in for the online game server (turn-based matches between players): it keeps, in memory,
// the matches and turns it is sent and gives them back; it makes up no opponents or moves.
package online;

import java.util.ArrayList;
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
    }

    public final Map<String, Match> matches = new LinkedHashMap<>();

    /** Joins the first match waiting for a player, or opens one that waits. */
    public Match quickMatch(String player) {
        for (Match match : matches.values()) {
            if (match.secondPlayer == null && !match.firstPlayer.equals(player)) {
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

    public void submitTurn(String matchId, byte[] data) {
        matches.get(matchId).data = data;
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
