package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.SoundPool;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.DefaultAndroidAudio;
import com.badlogic.gdx.backends.android.DefaultAndroidFiles;

import java.lang.reflect.Field;

import logging.ComponentRegistry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GdxSoundManagerTest {
    @After
    public void reset() {
        Gdx.files = null;
        Gdx.audio = null;
    }

    @Test
    public void playLoadsTheSoundOnDemand() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Gdx.files = new DefaultAndroidFiles(app.getAssets(), app, true);
        DefaultAndroidAudio audio = new DefaultAndroidAudio(app, new AndroidApplicationConfiguration());
        Gdx.audio = audio;
        Field f = DefaultAndroidAudio.class.getDeclaredField("soundPool");
        f.setAccessible(true);
        SoundPool pool = (SoundPool) f.get(audio);
        AssetManager assets = new AssetManager();
        GdxSoundManager sounds = new GdxSoundManager(new ComponentRegistry(), assets);

        assertTrue(sounds.play2("action.wav"));
        System.out.println("EXP played " + shadowOf(pool).getPathPlaybacks("action.wav") + " loaded " + assets.getLoadedAssets());
    }
}
