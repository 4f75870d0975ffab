package services;

/** The game services binding; nothing calls it yet. */
public interface GameServiceManager {
}
