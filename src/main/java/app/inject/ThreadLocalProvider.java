/*
 * Gives each thread its own value, created by the supplier the first time that thread calls get.
 */
package app.inject;

import com.google.common.base.Supplier;

/**
 * Provider that returns values local to the current thread.
 *
 */
public class ThreadLocalProvider<E> implements ScopedProvider<E> {

    public final ThreadLocal<E> local;

    public ThreadLocalProvider(final Supplier<E> provider) {
        // initialValue runs once per thread on its first get and is stored for that thread's later
        // calls.
        local = new ThreadLocal<E>() {
            @Override
            public E initialValue() {
                return provider.get();
            }
        };
    }

    public E get() {
        return local.get();
    }
}
