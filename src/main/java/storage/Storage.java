package storage;

import android.content.Context;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.android.AndroidPreferences;

/** The app's saved values: one Android SharedPreferences file seen as libGDX Preferences. */
public class Storage {

    public final Preferences preferences;

    public Storage(Context context, String name) {
        this.preferences = new AndroidPreferences(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public Preferences getPreferences() {
        return preferences;
    }
}
