package licensing;

/** The licence details binding; nothing reads it yet. */
public enum LicenseDetails {
    DEFAULT
}
