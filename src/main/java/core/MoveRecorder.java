package core;

/** A move recorder binding; nothing calls it. */
public interface MoveRecorder {
}
