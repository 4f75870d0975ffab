package game.assets;

import com.badlogic.gdx.assets.AssetManager;

import java.util.Map;

/**
 * Loads an asset at once (the screens draw it in the same frame) and keeps it in the cache.
 */
public final class AssetUtil {
    private AssetUtil() {
    }

    public static <T> T get(AssetManager assetManager, Map<String, Object> cache, String path, Class<T> type) {
        Object asset = cache.get(path);
        if (asset == null) {
            if (!assetManager.isLoaded(path, type)) {
                assetManager.load(path, type);
                assetManager.finishLoadingAsset(path);
            }
            asset = assetManager.get(path, type);
            cache.put(path, asset);
        }
        return type.cast(asset);
    }
}
