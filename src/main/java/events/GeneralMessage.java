package events;

/** A message the filters pick out by its class. */
public class GeneralMessage extends Message {
}
