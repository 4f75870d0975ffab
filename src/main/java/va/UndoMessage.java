package va;

/** A message PieceTypePredicate picks out by its class. */
public class UndoMessage extends events.Message {
}
