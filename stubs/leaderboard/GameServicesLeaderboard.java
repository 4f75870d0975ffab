// Stand-in for the game services' leaderboard (Google Play Games sign-in and leaderboards): it
// keeps the scores it is sent, on this device, and hands them back best first on a reload.
package leaderboard;

import game.leaderboard.LeaderboardSource;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

public class GameServicesLeaderboard implements LeaderboardSource {
    /** One row: the player's name and score. */
    public static final class Score {
        public final String name;
        public final long score;

        public Score(String name, long score) {
            this.name = name;
            this.score = score;
        }
    }

    public final List<Score> scores = new ArrayList<>();
    /** Gets the rows of each reload. */
    public final Consumer<List<Score>> onLoaded;
    public boolean signedIn;

    public GameServicesLeaderboard(Consumer<List<Score>> onLoaded) {
        this.onLoaded = onLoaded;
    }

    public void signIn() {
        signedIn = true;
    }

    public void submitScore(String name, long score) {
        scores.add(new Score(name, score));
    }

    @Override
    public boolean hasLeaderboard() {
        return signedIn;
    }

    @Override
    public void refresh() {
        List<Score> best = new ArrayList<>(scores);
        best.sort(Comparator.comparingLong((Score s) -> s.score).reversed());
        onLoaded.accept(best);
    }
}
