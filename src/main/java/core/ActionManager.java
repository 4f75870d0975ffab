package core;

/** An action binding; nothing calls it. */
public interface ActionManager {
}
