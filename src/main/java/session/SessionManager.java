package session;

/** Keeps the game sessions in play. */
public interface SessionManager {
}
