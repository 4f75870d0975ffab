package game.services;

/**
 * Shares the game (the share sheet of {@link services.Sharer}, with the app's own text) and runs
 * {@code onShared} once the user has shared; the two scores (the Sharer's) may be null.
 */
public interface GameSharer {
    void share(long value, Object firstScore, Object secondScore, Runnable onShared);
}
