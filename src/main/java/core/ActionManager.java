package core;

/** An action binding; nothing calls it yet. */
public interface ActionManager {
}
