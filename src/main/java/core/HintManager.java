package core;

/** A hint binding; nothing calls it. */
public interface HintManager {
}
