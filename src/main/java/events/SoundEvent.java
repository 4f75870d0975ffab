package events;

/** Asks for one sound by its key. */
public class SoundEvent extends Event {

    public final String soundKey;

    public SoundEvent(String soundKey) {
        super(EventType.PLAY_SOUND);
        this.soundKey = soundKey;
    }
}
