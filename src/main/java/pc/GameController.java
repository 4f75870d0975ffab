package pc;

/**
 * The game controller as the menu's factory is handed it; the menu never calls it (its create
 * skips it). The component graph's GameControllerProvider builds {@code ra.GameController}.
 */
public interface GameController {
}
