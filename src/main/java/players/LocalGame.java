package players;

import com.rensalix.serializable.side.GameSide;

/** A game played on this device, from the game factory's parameters and the caller's three values. */
public class LocalGame<M> implements Game {
    /** What every local game shares (GameFactoryProvider's parameters); nothing in the app binds it. */
    public static class Parameters<M> {
        public Object board;
        public Object rules;
        public Object registry;
        public Object events;
        public Object clock;
    }

    public final Object board;
    public final Object rules;
    public final Object registry;
    public final Object events;
    public final Object clock;
    public final GameSide userSide;
    public final String gameName;
    public final MovePlayer storyPlayer;

    public LocalGame(Object board, Object rules, Object registry, Object events, Object clock,
                     GameSide userSide, String gameName, MovePlayer storyPlayer) {
        this.board = board;
        this.rules = rules;
        this.registry = registry;
        this.events = events;
        this.clock = clock;
        this.userSide = userSide;
        this.gameName = gameName;
        this.storyPlayer = storyPlayer;
    }
}
