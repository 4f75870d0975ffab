package xa;

/** Stand-in for the game services' game recorder; nothing calls it. */
public interface GameRecorder {
}
