/*
 * Builds a SplashScreen from a SplashConfig naming splashimage.jpg, then checks that its logo
 * draws that very texture from the host's assets and that the logo's table cell asks for the full
 * stage width.
 */
package game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import logging.ComponentRegistry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void theSplashShowsItsImageAcrossTheWidth() {
        GdxHost host = new GdxHost(h -> new SplashScreen(new ComponentRegistry(), h.assets, h.size(),
                new SplashConfig(true, "splashimage.jpg", Color.WHITE, 2f))).start();
        SplashScreen splash = (SplashScreen) host.screen;

        assertSame(host.assets.get("splashimage.jpg", Texture.class),
                ((TextureRegionDrawable) splash.logo.getDrawable()).getRegion().getTexture());
        // The preferred-width value is evaluated against the logo itself, and the delta of 0
        // demands an exact match with the stage width.
        assertEquals(host.stage.getWidth(), splash.getCell(splash.logo).getPrefWidthValue().get(splash.logo), 0f);
    }
}
