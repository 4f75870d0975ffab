package services;

/** The game services binding; nothing calls it. */
public interface GameServiceManager {
}
