/*
 * Shows a logo image scaled to fit, on a solid background color from the given SplashConfig, sized
 * to the screen width. The constructor and resize run the same steps: validate, remove all cells,
 * then add one logo cell whose preferred width is the new width. Each resize therefore replaces
 * the cell instead of adding another.
 */
package game.ui;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import layout.Backgrounds;
import gb.Size;
import logging.ComponentRegistry;
import logging.Logger;

@AutoFactory
public class SplashScreen extends ScreenBase {
    public final SplashConfig config;
    public final Image logo;

    public static final int DEFAULT_VALUE = 0;

    public SplashScreen(
            @Provided ComponentRegistry loggerFactory,
            @Provided AssetManager assets,
            Size size,
            SplashConfig config) {
        Logger logger = loggerFactory.loggerFor(SplashScreen.class);

        this.config = config;

        // The texture is loaded once here and the same Image is re-added on every resize.
        this.logo = new Image(Backgrounds.texture(logger, assets, config.imageName), Scaling.fit);
        this.setBackground(Backgrounds.drawable(config.color));

        validate();
        clearChildren();
        add(logo).prefWidth(size.width);
    }

    @Override
    public String getName() { return "Splash"; }

    @Override
    public void onShow() {
    }

    @Override
    public void resize(Size size) {
        validate();
        clearChildren();
        add(logo).prefWidth(size.width);
    }

    @Override
    public boolean isModal() { return false; }
}
