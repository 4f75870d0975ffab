package events;

/** A message the filters pick out by its class. */
public class UpdateMessage extends Message {
}
