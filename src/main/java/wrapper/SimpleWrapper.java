/*
 * Implements Wrapper for the single instance given to the constructor.
 */
package wrapper;

import app.inject.Wrapper;

/** Wraps one instance. */
public class SimpleWrapper<E> implements Wrapper<E> {
    public SimpleWrapper(E instance) {
    }
}
