package app.glue;

/**
 * Whether the game is played against the computer or by two players on one device.
 */
public enum PlayerMode {
    ONE_PLAYER,
    TWO_PLAYER
}
