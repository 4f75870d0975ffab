package core;

/** A move recorder binding; nothing calls it yet. */
public interface MoveRecorder {
}
