package services;

/** The reward binding of the app services; nothing calls it yet. */
public interface RewardManager {
}
