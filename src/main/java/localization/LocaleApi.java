package localization;

/** A locale binding; nothing calls it yet. */
public interface LocaleApi {
}
