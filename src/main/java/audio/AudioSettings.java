package audio;

import com.badlogic.gdx.Preferences;

/** Whether sound is on: the preference "mute" (off by default), read again by refreshMuted. */
public class AudioSettings {

    public final Preferences preferences;

    public boolean muted;

    public AudioSettings(Preferences preferences) {
        this.preferences = preferences;
        refreshMuted();
    }

    public boolean refreshMuted() {
        muted = preferences.getBoolean("mute", false);
        return muted;
    }

    public boolean isSoundEnabled() {
        return !muted;
    }
}
