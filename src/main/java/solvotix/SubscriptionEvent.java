package solvotix;

/** A subscription binding; nothing calls it yet. */
public interface SubscriptionEvent {
}
