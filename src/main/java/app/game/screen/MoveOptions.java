/*
 * Holds three move settings, an on flag, an integer level and a reversed flag, fixed when created.
 */
package app.game.screen;

public final class MoveOptions {
    public final boolean enabled;

    public final int level;

    public final boolean reversed;

    public MoveOptions(boolean enabled, int level, boolean reversed) {
        this.enabled = enabled;
        this.level = level;
        this.reversed = reversed;
    }
}
