package app.game.screen;

/** A progress indicator the screen may show. */
public interface Indicator {
    float progress();

    boolean isEnabled();
}
