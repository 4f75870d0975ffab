package localization;

/** A strings binding; nothing calls it yet. */
public interface Strings {
}
