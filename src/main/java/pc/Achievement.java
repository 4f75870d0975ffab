package pc;

/** An achievement of the game services; nothing reads it yet. */
public interface Achievement {
}
