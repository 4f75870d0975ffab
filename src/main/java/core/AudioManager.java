package core;

/** An audio binding; nothing calls it. */
public interface AudioManager {
}
