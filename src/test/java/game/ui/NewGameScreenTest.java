/*
 * Drives the new-game screen inside a Robolectric libGDX host: show builds it through
 * NewGameScreenFactory with three flags, then each test presses buttons by label and checks the
 * controller calls recorded in host.calls, the buttons offered or the screen's name.
 */
package game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import actions.BoardEditor;
import graphics.TextureCache;
import java.util.List;
import javax.inject.Provider;
import logging.ComponentRegistry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewGameScreenTest {

    /**
     * withState goes straight to create, editor into MenuFlags and puzzles into TextureCache; each
     * call starts a new GdxHost, so no test sees another's calls.
     */
    static GdxHost show(boolean withState, boolean editor, boolean puzzles) {
        return new GdxHost(host -> {
            Provider<game.i18n.Localizer> localizer = () -> new game.i18n.Localizer(java.util.Locale.ENGLISH);
            NewGameScreenFactory factory = new NewGameScreenFactory(ComponentRegistry::new, localizer,
                    () -> host.ui, () -> new BoardEditor.MenuFlags(editor), () -> new TextureCache(puzzles, null, null));
            return factory.create(host.pane, host.size(), withState);
        }).start();
    }

    @Test
    public void onePlayerOpensTheOnePlayerSetup() {
        GdxHost host = show(false, false, false);

        host.press("One Player");

        assertEquals(List.of("showOnePlayer[null]"), host.calls);
    }

    @Test
    public void twoPlayerOpensTheTwoPlayerSetupAndBackGoesToTheMainMenu() {
        GdxHost host = show(false, false, false);

        host.press("Two Player");
        // host.calls keeps calls in press order and List equality checks order, so the setup call
        // must come before goMainMenu.
        host.press(androidx.fragment.app.y0_2.a(2));

        assertEquals(List.of("showTwoPlayer[null]", "goMainMenu"), host.calls);
    }

    @Test
    public void editorAndPuzzlesFollowTheirFlagsWithoutState() {
        GdxHost host = show(false, true, true);

        host.press("Board Editor");
        host.press("Puzzles");

        assertEquals(List.of("menuEditor", "menuPuzzles"), host.calls);
        assertEquals("New Game", host.screen.getName());
    }

    @Test
    public void withStateOnlyTheTwoGameKindsAreOffered() {
        // The editor and puzzles flags are on here too, so their missing buttons show that
        // withState alone hides them.
        GdxHost host = show(true, true, true);

        assertTrue(host.hasButton("One Player"));
        assertTrue(host.hasButton("Two Player"));
        assertFalse(host.hasButton("Board Editor"));
        assertFalse(host.hasButton("Puzzles"));
        assertEquals("New Game with State", host.screen.getName());
    }
}
