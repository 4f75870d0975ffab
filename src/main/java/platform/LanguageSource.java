package platform;

/** The language code the device reports. */
public interface LanguageSource {
    String getLanguage();
}
