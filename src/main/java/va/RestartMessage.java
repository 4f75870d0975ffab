package va;

/** A message PieceTypePredicate picks out by its class. */
public class RestartMessage extends events.Message {
}
