package services;

/** A navigation binding; nothing calls it. */
public interface NavigationStore {
}
