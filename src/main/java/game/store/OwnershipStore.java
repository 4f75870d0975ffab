package game.store;

import com.badlogic.gdx.Preferences;
import storage.Storage;

/**
 * The items bought with coins, kept in the app's preferences (one true flag per item id).
 */
public class OwnershipStore {
    public final Storage storage;

    public OwnershipStore(Storage storage) {
        this.storage = storage;
    }

    public boolean contains(String id) {
        return storage.getPreferences().getBoolean(id, false);
    }

    public void add(String id) {
        Preferences preferences = storage.getPreferences();
        preferences.putBoolean(id, true);
        preferences.flush();
    }
}
