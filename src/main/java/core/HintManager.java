package core;

/** A hint binding; nothing calls it yet. */
public interface HintManager {
}
