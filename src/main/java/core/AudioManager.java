package core;

/** An audio binding; nothing calls it yet. */
public interface AudioManager {
}
