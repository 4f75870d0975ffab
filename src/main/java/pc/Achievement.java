package pc;

/** An achievement of the game services; nothing reads it. */
public interface Achievement {
}
