package gameplay;

import com.rensalix.serializable.settings.AIDifficulty;

import java.util.List;

/** The difficulties offered; nothing reads them. */
public class DifficultyOptions {
    public DifficultyOptions(List<AIDifficulty> difficulties) {
    }
}
