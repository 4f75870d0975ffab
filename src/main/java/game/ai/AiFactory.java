package game.ai;

/**
 * What the setup panels are handed for the computer player. They only pass it on: the game
 * screen builds the computer player from the settings the panel makes.
 */
public class AiFactory {
}
