package ui;

/** A screen manager binding; nothing calls it yet. */
public interface ScreenManager {
}
