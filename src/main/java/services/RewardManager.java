package services;

/** The reward binding of the app services; nothing calls it. */
public interface RewardManager {

    /** Whether sharing the app is offered for a reward (the game screen's undo offer). */
    boolean isAvailable();
}
