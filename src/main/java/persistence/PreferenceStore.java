package persistence;

import com.badlogic.gdx.Preferences;

import java.util.Base64;

/** Keeps byte arrays under keys in libGDX preferences. */
public class PreferenceStore {
    public final Preferences preferences;

    public PreferenceStore(Preferences preferences) {
        this.preferences = preferences;
    }

    /** The bytes under the key, or null when there are none. */
    public byte[] load(String key) {
        String text = preferences.getString(key, null);
        return text == null ? null : Base64.getDecoder().decode(text);
    }

    public void save(String key, byte[] data) {
        preferences.putString(key, Base64.getEncoder().encodeToString(data));
        preferences.flush();
    }
}
