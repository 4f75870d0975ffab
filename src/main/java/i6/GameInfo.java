package i6;

/** The game binding of the achievement ids; nothing reads it. */
public interface GameInfo {
}
