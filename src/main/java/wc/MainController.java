package wc;

/**
 * Opens the settings; the menu's settings icon calls it.
 */
public interface MainController {
    void openSettings();
}
