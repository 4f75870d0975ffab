package game.core;

/**
 * The session the setup panels are handed. They only pass it on: the game screen starts the
 * session from the settings the panel makes.
 */
public class GameSession {
}
