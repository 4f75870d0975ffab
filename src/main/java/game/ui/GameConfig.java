package game.ui;

/**
 * The variant of the game; variant 2 has a tutorial button on the main screen.
 */
public class GameConfig {
    public final int variant;

    public GameConfig(int variant) {
        this.variant = variant;
    }
}
