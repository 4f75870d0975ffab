package solvotix;

/** A subscription binding; nothing calls it. */
public interface SubscriptionEvent {
}
