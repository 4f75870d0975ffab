package app.inject;

/**
 * Marker interface for scoped providers.
 *
 */
public interface ScopedProvider<E> {

}
