/*
 * Indicator that is always disabled and always reports zero progress.
 */
package app.game.screen;

public class NullIndicator implements Indicator {
    @Override
    public float progress() {
        return 0f;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
