package va;

/** The result of a finished game; nothing reads it. */
public interface GameResult {
}
