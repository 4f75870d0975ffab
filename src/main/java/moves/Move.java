package moves;

/** A move as the board's side panels are told of it. */
public interface Move {
}
