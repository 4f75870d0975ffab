package localization;

/** A locale binding; nothing calls it. */
public interface LocaleApi {
}
