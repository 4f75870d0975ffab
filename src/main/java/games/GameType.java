package games;

/** The game a board is for. */
public enum GameType {
    SOLVOTIX
}
