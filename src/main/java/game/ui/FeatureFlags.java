package game.ui;

/**
 * Whether the main screen has its second button, under the other title.
 */
public class FeatureFlags {
    public final boolean enabled;

    public FeatureFlags(boolean enabled) {
        this.enabled = enabled;
    }
}
