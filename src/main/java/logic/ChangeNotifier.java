package logic;

import events.BoardChangedEvent;
import events.Event;
import events.EventBus;
import events.EventType;
import events.MatchResultEvent;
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

    /**
     * A move was played: as notifyChanged, then whether it took a piece and whether it left the
     * other general in check, then the match result if the move ended the game.
     */
    public void moveMade() {
        notifyChanged();
        Match match = codec.match;
        if (match.captured) {
            events.post(new Event(EventType.PIECES_CAPTURED));
        }
        if (match.game.rules.gameState.isChecked()) {
            events.post(new Event(EventType.CHECKED));
        }
        if (match.isFinished()) {
            events.post(new MatchResultEvent(match.settings, new MatchResultEvent.Result(match.game.rules.getWinner())));
        }
    }
}
