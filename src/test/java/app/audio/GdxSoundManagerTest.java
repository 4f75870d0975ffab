/*
 * Robolectric tests of GdxSoundManager against a real libGDX AssetManager. Each test installs
 * Android-backed Gdx.files and Gdx.audio, calls play or load, and then checks which sound keys
 * ended up loaded and how many.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.DefaultAndroidAudio;
import com.badlogic.gdx.backends.android.DefaultAndroidFiles;

import logging.ComponentRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GdxSoundManagerTest {

    AssetManager assets;

    GdxSoundManager sounds;

    @Before
    public void androidFilesAndAudio() {
        Application app = RuntimeEnvironment.getApplication();
        // AssetManager resolves and loads files through these globals, so they are set before it
        // is built.
        Gdx.files = new DefaultAndroidFiles(app.getAssets(), app, true);
        Gdx.audio = new DefaultAndroidAudio(app, new AndroidApplicationConfiguration());
        assets = new AssetManager();
        sounds = new GdxSoundManager(new ComponentRegistry(), assets);
    }

    @After
    public void reset() {
        // Clearing the globals keeps one test's backends from carrying over into the next.
        Gdx.files = null;
        Gdx.audio = null;
    }

    /** Nothing queues the sounds ahead: the first play of a key loads it. */
    @Test
    public void playLoadsTheSoundOnDemand() {
        assertTrue(sounds.play("action.wav"));

        assertTrue(assets.isLoaded("action.wav", Sound.class));
        // getLoadedAssets counts all loaded assets, so 1 also proves nothing else was loaded.
        assertEquals(1, assets.getLoadedAssets());
    }

    /** load queues a key whose file exists and skips one without a file. */
    @Test
    public void loadQueuesOnlyExistingFiles() {
        sounds.load("check.wav");
        sounds.load("missing.wav");
        // Blocks until the queue is done, so the assertions see the final state; missing.wav was
        // never queued.
        sounds.awaitLoading();

        assertTrue(assets.isLoaded("check.wav", Sound.class));
        assertEquals(1, assets.getLoadedAssets());
    }
}
