package audio;

import com.badlogic.gdx.Preferences;

/** The sound preferences; "mute" silences the game. */
public class AudioSettings {
    public final Preferences preferences;

    public boolean muted;

    public AudioSettings(Preferences preferences) {
        this.preferences = preferences;
        refreshMuted();
    }

    /** Reads the mute flag again and returns it. */
    public boolean refreshMuted() {
        muted = preferences.getBoolean("mute", false);
        return muted;
    }

    /** Sound plays unless muted. */
    public boolean isSoundEnabled() {
        return !muted;
    }
}
