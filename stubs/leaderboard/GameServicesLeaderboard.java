// Stand-in for the game services' leaderboard (Google Play Games sign-in and leaderboards): it
// keeps the scores it is sent, on this device, and hands them back ranked, best first, on a reload.
package leaderboard;

import game.leaderboard.LeaderboardSource;
import ui.LeaderboardData;
import ui.LeaderboardEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class GameServicesLeaderboard implements LeaderboardSource {
    public final String title;
    /** The scores sent, as name and score (rank 0). */
    public final List<LeaderboardEntry> scores = new ArrayList<>();
    /** Gets each reload (the screen's showLeaderboardData). */
    public final Consumer<LeaderboardData> onLoaded;
    public boolean signedIn;

    public GameServicesLeaderboard(String title, Consumer<LeaderboardData> onLoaded) {
        this.title = title;
        this.onLoaded = onLoaded;
    }

    public void signIn() {
        signedIn = true;
    }

    public void submitScore(String name, long score) {
        scores.add(new LeaderboardEntry(0, score, name));
    }

    @Override
    public boolean hasLeaderboard() {
        return signedIn;
    }

    @Override
    public void refresh() {
        List<LeaderboardEntry> best = new ArrayList<>(scores);
        best.sort((a, b) -> Long.compare(b.score, a.score));
        List<LeaderboardEntry> ranked = new ArrayList<>();
        for (LeaderboardEntry entry : best) {
            ranked.add(new LeaderboardEntry(ranked.size() + 1, entry.score, entry.name));
        }
        onLoaded.accept(new LeaderboardData(title, ranked));
    }
}
