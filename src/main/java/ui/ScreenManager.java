package ui;

/** A screen manager binding; nothing calls it. */
public interface ScreenManager {
}
