package layout;

import assets.AssetLoader;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import logging.Logger;

/**
 * Drawables for the screens' backgrounds and images.
 */
public final class Backgrounds {
    private Backgrounds() {
    }

    /**
     * The image at {@code path} in the assets, loaded now if it is not loaded yet.
     */
    public static Drawable texture(Logger logger, AssetManager assets, String path) {
        return new TextureRegionDrawable(AssetLoader.load(logger, assets, path, Texture.class));
    }

    /**
     * A plain area of one colour.
     */
    public static Drawable drawable(Color color) {
        Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
        pixmap.setColor(color);
        pixmap.fill();
        Texture texture = new Texture(pixmap);
        pixmap.dispose();
        return new TextureRegionDrawable(texture);
    }
}
