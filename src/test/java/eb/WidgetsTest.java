/*
 * Checks that Widgets.setEnabled with false leaves both Widget buttons enabled and links them as
 * vertical neighbours, keyed by Align.bottom and Align.top. The test sets Gdx.files to a proxy
 * whose every method returns null, and resetFiles clears it after each test.
 */
package eb;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;
import java.lang.reflect.Proxy;
import java.util.List;
import org.junit.After;
import org.junit.Test;

public class WidgetsTest {
    @After
    public void resetFiles() {
        // Cleared after each test so the stub does not reach other tests that share the static
        // Gdx.files.
        Gdx.files = null;
    }

    /** The menu panels pass false for their entries: a column, which must stay usable. */
    @Test
    public void setEnabledFalseLinksAColumnAndDisablesNothing() {
        // scene2d's table cells need some Gdx.files to be set; nothing is read from it
        Gdx.files = (Files) Proxy.newProxyInstance(Files.class.getClassLoader(), new Class<?>[] {Files.class},
                (proxy, method, args) -> null);
        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        // The font is built from empty font data and an empty region, so no font file is read.
        style.font = new BitmapFont(new BitmapFont.BitmapFontData(), new TextureRegion(), false);
        Widget first = new Widget("One Player", style, () -> { });
        Widget second = new Widget("Two Player", style, () -> { });

        Widgets.setEnabled(List.of(first, second), false);

        assertFalse(first.isDisabled());
        assertFalse(second.isDisabled());
        // List order runs top to bottom: the first entry's bottom neighbour is the second, and the
        // second's top neighbour is the first.
        assertSame(second, first.neighbours.get(Align.bottom));
        assertSame(first, second.neighbours.get(Align.top));
    }
}
