package platform;

/** The kind of system the game runs on. */
public enum PlatformType {
    ANDROID
}
