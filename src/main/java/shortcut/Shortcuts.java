package shortcut;

/** The shortcuts of the HTML and OSX builds (PlatformKeyMapProvider); nothing in the app reads them. */
public enum Shortcuts implements Shortcut {
    HTML_SHORTCUT_1, HTML_SHORTCUT_2, HTML_SHORTCUT_3, HTML_SHORTCUT_4, HTML_SHORTCUT_5, HTML_SHORTCUT_6,
    HTML_SHORTCUT_7, HTML_SHORTCUT_8, HTML_SHORTCUT_9, HTML_SHORTCUT_10, HTML_SHORTCUT_11, HTML_SHORTCUT_12,
    HTML_SHORTCUT_13, HTML_SHORTCUT_14,
    OSX_SHORTCUT_1, OSX_SHORTCUT_2, OSX_SHORTCUT_3, OSX_SHORTCUT_4, OSX_SHORTCUT_5, OSX_SHORTCUT_6,
    OSX_SHORTCUT_7, OSX_SHORTCUT_8, OSX_SHORTCUT_9, OSX_SHORTCUT_10, OSX_SHORTCUT_11, OSX_SHORTCUT_12,
    OSX_SHORTCUT_13, OSX_SHORTCUT_14, OSX_SHORTCUT_15;

    /** The key maps of the desktop and mobile builds. */
    public interface Defaults {
        KeyMap desktopKeyMap();

        KeyMap mobileKeyMap();
    }
}
