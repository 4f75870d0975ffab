/*
 * Loads and plays sound effects through a shared libGDX AssetManager. load queues a sound only
 * when an internal file exists at that key, and logs any runtime error it throws instead of
 * passing it on. awaitLoading blocks until queued assets finish. play fetches the sound through
 * AssetLoader and reports whether playback started.
 */
package app.audio;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

import assets.AssetLoader;

import logging.ComponentRegistry;
import logging.Logger;

public class GdxSoundManager implements SoundManager {

    public final Logger log;

    public final AssetManager assets;

    public GdxSoundManager(ComponentRegistry registry, AssetManager assets) {
        this.log    = registry.getLogger(GdxSoundManager.class);
        this.assets = assets;
    }

    @Override
    public void awaitLoading() {
        assets.finishLoading();
    }

    @Override
    public boolean play(String soundKey) {

        final Sound sound = AssetLoader.load(log, assets, soundKey, Sound.class);

        // libGDX returns -1 from Sound.play when it could not start playback, so false means the
        // sound did not play.
        return sound.play() != -1L;
    }

    @Override
    public void load(String soundKey) {

        FileHandle file = Gdx.files.internal(soundKey);

        // A key with no internal file is skipped quietly and never queued.
        if (file.exists()) {

            try {
                assets.load(soundKey, Sound.class);
            } catch (RuntimeException e) {
                log.warn(e.getMessage());
            }
        }
    }
}
