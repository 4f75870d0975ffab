package services;

/** A navigation binding; nothing calls it yet. */
public interface NavigationStore {
}
