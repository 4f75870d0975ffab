package game;

/** What a move did on the board. */
public interface MoveEffect {
}
