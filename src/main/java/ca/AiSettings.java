package ca;

import com.rensalix.serializable.settings.AIDifficulty;

/** How the computer plays at each difficulty. */
public interface AiSettings {
    int blunderRate(AIDifficulty difficulty);

    int searchDepth(AIDifficulty difficulty);

    int randomMovePercent(AIDifficulty difficulty);

    int moveLimit(AIDifficulty difficulty);
}
