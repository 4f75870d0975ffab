package va;

/** A message MessagePredicate picks out by its class. */
public class UndoMessage extends events.Message {
}
