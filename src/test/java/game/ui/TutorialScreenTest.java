/*
 * Exercises the tutorial slideshow that TutorialSlidesFactory builds from a list of slide file
 * names; tests press buttons by the labels a(n) returns, then check which texture pageImage shows,
 * the screen's selectedIndex, the calls recorded in host.calls, or which buttons exist.
 */
package game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.rensalix.application.TutorialSlidesFactory;
import game.services.Sessions;
import java.util.List;
import java.util.Locale;
import logging.ComponentRegistry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static androidx.fragment.app.y0_2.a;

@RunWith(RobolectricTestRunner.class)
public class TutorialScreenTest {
    /**
     * Eight slides, so selectedIndex runs from 0 to 7.
     */
    static final List<String> SLIDES = List.of("Slide1.jpeg", "Slide2.jpeg", "Slide3.jpeg", "Slide4.jpeg",
            "Slide5.jpeg", "Slide6.jpeg", "Slide7.jpeg", "Slide8.jpeg");

    static GdxHost show(List<String> pages) {
        return new GdxHost(host -> {
            TutorialScreenFactory factory = new TutorialScreenFactory(ComponentRegistry::new, () -> host.assets,
                    () -> host.ui, Sessions::new, () -> Locale.ENGLISH);
            return new TutorialSlidesFactory(factory, pages).create(host.pane, host.size());
        }).start();
    }

    /**
     * Digs out the texture behind the current page image so tests can compare it by identity with
     * the one the host's asset manager holds.
     */
    static Texture page(GdxHost host) {
        return ((TextureRegionDrawable) ((TutorialScreen) host.screen).pageImage.getDrawable()).getRegion().getTexture();
    }

    @Test
    public void theNextButtonTurnsToTheNextSlide() {
        GdxHost host = show(SLIDES);
        assertSame(host.assets.get("Slide1.jpeg", Texture.class), page(host));

        host.press(a(40));

        assertSame(host.assets.get("Slide2.jpeg", Texture.class), page(host));
        assertEquals(1, ((TutorialScreen) host.screen).selectedIndex);
    }

    @Test
    public void pagesTurnBackStopAtTheEndsAndStartAgainAtTheFirst() {
        GdxHost host = show(SLIDES);

        // Going back from the first slide keeps index 0 instead of wrapping round to the last.
        host.press(a(41));
        assertEquals(0, ((TutorialScreen) host.screen).selectedIndex);
        // Nine forward presses on eight slides: seven reach index 7 and the last two leave it
        // there, as the next assert shows.
        for (int i = 0; i < 9; i++) {
            host.press(a(40));
        }
        assertEquals(7, ((TutorialScreen) host.screen).selectedIndex);
        // One step back from index 7 shows Slide7.jpeg, the seventh entry of SLIDES.
        host.press(a(41));
        assertSame(host.assets.get("Slide7.jpeg", Texture.class), page(host));

        ((TutorialScreen) host.screen).start();

        // start() returns the screen to the first slide from wherever it stands.
        assertSame(host.assets.get("Slide1.jpeg", Texture.class), page(host));
    }

    @Test
    public void backAndPlayGoThroughTheController() {
        GdxHost host = show(SLIDES);

        host.press(a(2));
        host.press(a(4));

        assertEquals(List.of("goMainMenu", "play"), host.calls);
    }

    @Test
    public void oneSlideHasNoPageButtonsAndTheLinkWaitsForPremium() {
        // With a single slide, the a(40) and a(41) page buttons and the a(45) button are missing,
        // while a(4), which the previous test shows reaching play, stays.
        GdxHost host = show(List.of("Slide1.jpeg"));

        assertFalse(host.hasButton(a(40)));
        assertFalse(host.hasButton(a(41)));
        assertFalse(host.hasButton(a(45)));
        assertTrue(host.hasButton(a(4)));
    }
}
