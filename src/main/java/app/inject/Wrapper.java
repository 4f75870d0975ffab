/*
 * Generic wrapper type, with a nested factory that wraps instances.
 */
package app.inject;

public interface Wrapper<E> {

    interface WrapperFactory {
        <E> Wrapper<E> wrap(E instance);
    }

}
