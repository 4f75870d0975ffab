/*
 * Robolectric tests that build the sound chain the way the app's providers do, post game events on
 * a shared EventBus and check which sound files the AssetManager loaded. Each test writes the
 * sound set and mute flag to preferences first and only then calls startSounds, so the chain is
 * built with those values already stored. A loaded asset counts as proof that a sound was played,
 * and the total number of loaded assets shows that nothing else was played.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.scoping.DoubleCheckProvider;

import audio.AudioSettings;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.DefaultAndroidAudio;
import com.badlogic.gdx.backends.android.DefaultAndroidFiles;
import com.rensalix.application.GameEngineFactory;
import com.rensalix.modules.AppModule;
import com.rensalix.modules.AvatarListProvider;
import com.rensalix.modules.PanelProvider;

import events.Event;
import events.EventBus;
import events.EventType;
import events.Message;

import game.services.Sessions;
import game.services.Settings;
import game.ui.MessageSet;
import game.ui.SoundSetChooserConfig;

import javax.inject.Provider;
import logging.ComponentRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import scroll.ValueHolder;

import storage.Storage;

@RunWith(RobolectricTestRunner.class)
public class SoundEffectPlayerTest {

    Storage storage;

    AssetManager assets;

    EventBus<Message> bus;

    @Before
    public void androidFilesAndAudio() {
        Application app = RuntimeEnvironment.getApplication();
        Gdx.files = new DefaultAndroidFiles(app.getAssets(), app, true);
        Gdx.audio = new DefaultAndroidAudio(app, new AndroidApplicationConfiguration());
        // These preferences hold the sound set and mute flag that the tests write.
        storage = new Storage(app, "test");
        assets = new AssetManager();
        bus = new EventBus<>();
    }

    @After
    public void reset() {
        Gdx.files = null;
        Gdx.audio = null;
    }

    /** The sound chain as the providers build it, created once like at start-up. */
    SoundEffectPlayer startSounds() {
        ComponentRegistry registry = new ComponentRegistry();
        // The same MessageSet goes to both SoundSetChooserConfig and the engine factory, so both
        // use one set list.
        MessageSet soundSets = (MessageSet) new AvatarListProvider(new AppModule(), 0).get();
        SoundSetChooserConfig soundSetConfig = new SoundSetChooserConfig(new ValueHolder<>(), bus, storage,
                new EventBus<>(), new Sessions(), new Settings(), soundSets);
        AudioSettings audio = new AudioSettings(storage.getPreferences());
        GdxSoundManager sounds = new GdxSoundManager(registry, assets);
        // DoubleCheckProvider gives the PanelProvider's result as a single instance, and the
        // assertSame below checks that two gets return one object.
        Provider player = new DoubleCheckProvider<>(new PanelProvider(new AppModule(),
                new GameEngineFactory(() -> registry, () -> audio, () -> bus, () -> sounds, () -> soundSetConfig,
                        () -> soundSets), 1));
        assertSame(player.get(), player.get());
        // Both tests ignore the returned player; building it is what connects bus events to the
        // sound manager, as their assertions show.
        return (SoundEffectPlayer) player.get();
    }

    /** A move plays the move sound, a capture the capture call of the selected set (Vi). */
    @Test
    public void gameEventsPlayTheSoundsOfTheSelectedSet() {
        // The set is stored and flushed before the chain is built, so Vi is selected from the
        // start.
        storage.getPreferences().putString("boardSoundSet", "Vi").flush();
        startSounds();

        bus.post(new Event(EventType.MOVE_MADE));
        bus.post(new Event(EventType.PIECES_CAPTURED));

        assertTrue(assets.isLoaded("action.wav", Sound.class));
        assertTrue(assets.isLoaded("capturedVi.wav", Sound.class));
        // Exactly two assets means one sound for each event and no other set's sounds.
        assertEquals(2, assets.getLoadedAssets());
    }

    @Test
    public void mutedNothingPlays() {
        // With mute stored, a move loads no sound file at all, so muting stops work before
        // loading, not just playback.
        storage.getPreferences().putString("boardSoundSet", "Vi").putBoolean("mute", true).flush();
        startSounds();

        bus.post(new Event(EventType.MOVE_MADE));

        assertEquals(0, assets.getLoadedAssets());
    }
}
