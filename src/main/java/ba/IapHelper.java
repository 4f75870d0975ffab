package ba;

/**
 * Whether the in-app purchase has unlocked the full game.
 */
public interface IapHelper {
    boolean isUnlocked();
}
