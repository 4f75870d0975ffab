package runtime;

/** A locale binding; nothing calls it yet. */
public interface LocaleAccessor {
}
