package saveslots;

import com.badlogic.gdx.Preferences;

import persistence.PreferenceStore;

/** The in-app save slots, kept in preferences under "slot_" keys. */
public class SlotStore extends PreferenceStore {
    public SlotStore(Preferences preferences) {
        super(preferences);
    }

    public String keyFor(String slot) {
        return "slot_" + slot;
    }
}
