package logic;

import events.BoardChangedEvent;
import events.Event;
import events.EventBus;
import persistence.PreferenceStore;

/**
 * Tells the screen that the position changed, so it redraws the board; first the game is written
 * to the autosave, so a restart resumes it.
 */
public class ChangeNotifier {
    public final EventBus<Event> events;

    public final StateCodec codec;

    public final PreferenceStore autosave;

    public ChangeNotifier(EventBus<Event> events, StateCodec codec, PreferenceStore autosave) {
        this.events = events;
        this.codec = codec;
        this.autosave = autosave;
    }

    public void notifyChanged() {
        autosave.save("autosave", codec.encode());
        events.post(new BoardChangedEvent());
    }
}
