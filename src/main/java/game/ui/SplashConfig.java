package game.ui;

import com.badlogic.gdx.graphics.Color;

/**
 * The splash: whether it shows, its image, its background colour and how long it stays.
 */
public class SplashConfig {
    public final boolean enabled;
    public final String imageName;
    public final Color color;
    public final float duration;

    public SplashConfig(boolean enabled, String imageName, Color color, float duration) {
        this.enabled = enabled;
        this.imageName = imageName;
        this.color = color;
        this.duration = duration;
    }
}
