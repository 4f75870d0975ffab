/*
 * Static helpers for scene2d images; setTexture replaces an image's drawable with a new drawable
 * built from the texture on each call.
 */
package widgetkit;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/** Image helpers. */
public final class ImageUtils {
    private ImageUtils() {
    }

    public static void setTexture(Image image, Texture texture) {
        image.setDrawable(new TextureRegionDrawable(texture));
    }
}
