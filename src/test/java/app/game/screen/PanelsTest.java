package app.game.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Array;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The game screen's sounds and chooser panels, the app started by AndroidLauncher. */
@RunWith(RobolectricTestRunner.class)
public class PanelsTest {
    GameScreenTest game = new GameScreenTest();

    AssetManager moveWithSoundSet(String soundSet, boolean mute) {
        RuntimeEnvironment.getApplication().getSharedPreferences("game", Context.MODE_PRIVATE).edit()
                .putString("boardSoundSet", soundSet).putBoolean("mute", mute).commit();
        game.launch();
        AssetManager assets = game.app.assetManager.get();
        assertFalse(assets.isLoaded("action.wav", Sound.class));
        game.tap(3, 4);
        game.tap(4, 4);
        assertEquals(1, game.moves());
        return assets;
    }

    @Test
    public void aMovePlaysTheMoveSoundOfTheSelectedSet() {
        assertTrue(moveWithSoundSet("Vi", false).isLoaded("action.wav", Sound.class));
        assertEquals("Vi", game.app.soundSetConfig.get().selected.getLabel());
    }

    @Test
    public void mutedAMovePlaysNothing() {
        assertEquals(0, moveWithSoundSet("Vi", true).getAll(Sound.class, new Array<>()).size);
    }
}
