package va;

/** The result of a finished game; nothing reads it yet. */
public interface GameResult {
}
