package localization;

/** A strings binding; nothing calls it. */
public interface Strings {
}
