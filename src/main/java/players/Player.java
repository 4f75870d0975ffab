package players;

/** The seats an avatar is chosen for: the two people and the computer. */
public enum Player {
    PLAYER_1, PLAYER_2, COMPUTER
}
