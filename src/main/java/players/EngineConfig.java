package players;

/** How the computer plays: the depth it searches to and the least time a move takes, if any. */
public class EngineConfig {
    public final int searchDepth;

    public final Millis minMoveMillis;

    public EngineConfig(int searchDepth, Long minMoveMillis) {
        this.searchDepth = searchDepth;
        this.minMoveMillis = new Millis(minMoveMillis);
    }

    /** A time in milliseconds that may be absent (null). */
    public static final class Millis {
        public final Long value;

        public Millis(Long value) {
            this.value = value;
        }

        /** Whether the time is set. */
        public boolean b() {
            return value != null;
        }

        public Long a() {
            return value;
        }
    }
}
