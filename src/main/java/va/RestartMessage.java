package va;

/** A message MessagePredicate picks out by its class. */
public class RestartMessage extends events.Message {
}
