package assets;

import com.badlogic.gdx.assets.AssetManager;

import logging.Logger;

/** Gets an asset from the manager, loading it first when needed. */
public final class AssetLoader {
    private AssetLoader() {
    }

    public static <T> T load(Logger log, AssetManager manager, String path, Class<T> type) {
        if (!manager.isLoaded(path, type)) {
            log.debug("Loading asset %s", path);
            manager.load(path, type);
            manager.finishLoadingAsset(path);
        }
        return manager.get(path, type);
    }
}
