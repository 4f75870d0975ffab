/*
 * Stores each flag as a boolean preference that defaults to false. set writes true and flushes at
 * once. runOnce marks the key before running the action, so an action that throws is not run
 * again.
 */
package app.game.screen;

import com.badlogic.gdx.Preferences;

/** One-time flags kept in preferences ("tutorial_shown"), and actions run once per install. */
public class PreferenceFlags implements GameContext.Flags, GameContext.OnceRunner {
    public final Preferences preferences;

    public PreferenceFlags(Preferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public boolean isSet(String flag) {
        return preferences.getBoolean(flag, false);
    }

    @Override
    public void set(String flag) {
        preferences.putBoolean(flag, true);
        preferences.flush();
    }

    @Override
    public void runOnce(String key, Runnable action) {
        if (!isSet(key)) {
            set(key);
            action.run();
        }
    }
}
