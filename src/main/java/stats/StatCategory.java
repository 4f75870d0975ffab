package stats;

/** The statistics kept of the player's games. */
public enum StatCategory {
    WINS
}
