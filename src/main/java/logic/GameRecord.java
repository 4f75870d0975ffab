package logic;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import java.util.ArrayList;
import java.util.List;

/** What the match keeps besides the position: its settings and the time of each move. */
public class GameRecord {
    public TwoPlayerBoardGameSettings settings;

    public final List<Object> moves = new ArrayList<>();

    public final List<Long> timeline = new ArrayList<>();
}
