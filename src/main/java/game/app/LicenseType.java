package game.app;

/** The edition the user has: FREE, or PAID once bought. */
public enum LicenseType {
    FREE, PAID
}
