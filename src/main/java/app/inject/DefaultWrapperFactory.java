/*
 * Wrapper factory that wraps each instance in a new SimpleWrapper.
 */
package app.inject;

import wrapper.SimpleWrapper;

/**
 * Default {@link Wrapper.WrapperFactory} implementation.
 *
 */
public class DefaultWrapperFactory implements Wrapper.WrapperFactory {

    public DefaultWrapperFactory(WrapperModule module) {
    }

    @Override
    public <E> Wrapper<E> wrap(E instance) {
        // Each call builds a new wrapper, even for the same instance.
        return new SimpleWrapper<>(instance);
    }

}
