package players;

import com.google.common.base.Optional;

/** How the computer plays: the depth it searches to and the least time a move takes, if any. */
public class EngineConfig {
    public final int searchDepth;

    public final Optional<Long> minMoveMillis;

    public EngineConfig(int searchDepth, Long minMoveMillis) {
        this.searchDepth = searchDepth;
        this.minMoveMillis = Optional.fromNullable(minMoveMillis);
    }
}
