package ui;

/** A screen model binding; nothing calls it yet. */
public interface ScreenModel {
}
