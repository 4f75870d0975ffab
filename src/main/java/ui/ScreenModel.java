package ui;

/** A screen model binding; nothing calls it. */
public interface ScreenModel {
}
