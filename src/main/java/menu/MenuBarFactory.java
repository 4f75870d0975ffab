package menu;

import java.util.List;

import app.glue.PlayerMode;
import platform.Platform;
import shortcut.KeyMap;
import shortcut.Shortcut;
import store.AppRating;

/** What the desktop menu bar is built from; a desktop build supplies it, this app none. */
public abstract class MenuBarFactory {
    /** Items a build adds to a menu. */
    public interface Items {
        List<MenuItem> items();
    }

    public static class Config {
        public boolean replayEnabled;
    }

    /** The item that switches the player mode, and the mode it shows. */
    public static class ModeToggle {
        public boolean enabled;
        public PlayerMode mode;
    }

    public Items gameMenuItems;
    public Items playMenuItems;
    public Config config;
    public ModeToggle modeToggle;
    public AppRating rating;
    public KeyMap shortcuts;

    public MenuItem item(String label, Character key, Object action) {
        return MenuItem.create(label, key, action);
    }

    public abstract MenuItem shortcutItem(Platform platform, Shortcut shortcut);
}
