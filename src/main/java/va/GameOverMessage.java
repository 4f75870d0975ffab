package va;

/** A message PieceTypePredicate picks out by its class. */
public class GameOverMessage extends events.Message {
}
