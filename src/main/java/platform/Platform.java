package platform;

/**
 * Where the game runs. The order is behaviour: the key map and the platform services are chosen by
 * ordinal (0 and 1 mobile, 2 the second store, 3 desktop, 4 OSX, 7 HTML, 8 the third store).
 */
public enum Platform {
    GOOGLE(true, false, false),
    GOOGLE_INSTANT(true, true, false),
    AMAZON(true, false, false),
    STEAMWIN(false, false, true),
    OSX(false, false, true),
    IOS(true, false, false),
    UNKNOWN(false, false, false),
    HTML(false, true, false),
    HUAWEI(true, false, false);

    /** A phone or tablet store: touch, sharing. */
    public final boolean mobile;

    /** No in-app store (an instant app or a web page). */
    public final boolean restricted;

    /** The edition is bought up front, so nothing stays locked. */
    public final boolean unlocked;

    Platform(boolean mobile, boolean restricted, boolean unlocked) {
        this.mobile = mobile;
        this.restricted = restricted;
        this.unlocked = unlocked;
    }

    public boolean isMobile() {
        return mobile;
    }

    public boolean isRestricted() {
        return restricted;
    }

    public boolean isUnlocked() {
        return unlocked;
    }

    public boolean supportsShare() {
        return mobile;
    }

    /** In a browser the page handles zoom. */
    public boolean disablesZoom() {
        return this == HTML;
    }
}
