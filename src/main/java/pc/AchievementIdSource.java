package pc;

import com.rensalix.serializable.settings.AIDifficulty;

import java.util.List;

import va.GameResult;

/** The game services' achievement ids for the results of a game. */
public interface AchievementIdSource {
    List<Achievement> getAchievements();

    boolean isSupported();

    List<String> getAchievementIds(GameResult game);

    String getDifficultyAchievementId(AIDifficulty difficulty);

    String getCountAchievementId(int score);
}
