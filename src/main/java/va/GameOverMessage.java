package va;

/** A message MessagePredicate picks out by its class. */
public class GameOverMessage extends events.Message {
}
