package assets;

import com.badlogic.gdx.assets.AssetManager;

import logging.Logger;

/** Hands out an asset of an AssetManager; one not loaded yet is loaded on demand, while the caller waits. */
public class AssetLoader {

    public static <T> T load(Logger log, AssetManager assets, String path, Class<T> type) {
        if (!assets.isLoaded(path, type)) {
            log.debug("Loading %s on demand", path);
            assets.load(path, type);
            assets.finishLoadingAsset(path);
        }
        return assets.get(path, type);
    }
}
