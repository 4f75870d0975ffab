/*
 * Returns the Storage from the wrapped provider for index 0. For any other index it asks a
 * DeepLinkHandlerFactory to create a LinkHandler and returns that handler rather than the factory.
 * In both branches, module is checked after the provider is queried.
 */
package com.rensalix.modules;

import java.util.Objects;

import app.deeplink.LinkHandler;
import app.deeplink.DeepLinkHandlerFactory;
import javax.inject.Provider;
import storage.Storage;

public final class StorageProvider implements Provider {
    // Selects which binding get() serves.
    public final int index;
    public final AppModule module;
    public final Provider provider;

    public StorageProvider(AppModule module, Provider provider, int index) {
        this.index = index;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (index) {
            case 0:
                {
                    Storage storage = (Storage) provider.get();
                    Objects.requireNonNull(module);
                    Objects.requireNonNull(storage, "Cannot return null from a non-@Nullable @Provides method");
                    return storage;
                }
            default:
                {
                    DeepLinkHandlerFactory deepLinkFactory = (DeepLinkHandlerFactory) provider.get();
                    Objects.requireNonNull(module);
                    // A null factory fails at this call without a message; create() runs on every
                    // get(), and a null result fails with the @Provides message below.
                    LinkHandler handler = deepLinkFactory.create();
                    Objects.requireNonNull(handler, "Cannot return null from a non-@Nullable @Provides method");
                    return handler;
                }
        }
    }
}
