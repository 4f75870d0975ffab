/*
 * Raw javax.inject Provider that builds a new DefaultWrapperFactory from its module on each get
 * call.
 */
package app.inject;

import java.util.Objects;
import javax.inject.Provider;

/**
 * Provider of a {@link DefaultWrapperFactory}.
 *
 */
public final class DefaultWrapperFactoryProvider implements Provider {

    public final WrapperModule module;

    public DefaultWrapperFactoryProvider(WrapperModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // A null module fails here with NullPointerException on get, not at construction.
        Objects.requireNonNull(module);
        return new DefaultWrapperFactory(module);
    }

}
