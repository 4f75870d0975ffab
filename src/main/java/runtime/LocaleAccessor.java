package runtime;

/** A locale binding; nothing calls it. */
public interface LocaleAccessor {
}
