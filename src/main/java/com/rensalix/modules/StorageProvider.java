package com.rensalix.modules;

import java.util.Objects;

import app.deeplink.LinkHandler;
import app.deeplink.DeepLinkHandlerFactory;
import storage.Storage;

/**
 * Index 0 serves Storage; any other index builds a DeepLinkHandler from the provided factory.
 */
public final class StorageProvider implements me.a_2 {
    // Selects which binding get() serves.
    public final int index;
    public final AppModule module;
    public final me.a_2 provider;

    public StorageProvider(AppModule module, me.a_2 provider, int index) {
        this.index = index;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (index) {
            case 0:
                {
                    AppModule module = this.module;
                    Storage storage = (Storage) provider.get();
                    Objects.requireNonNull(module);
                    Objects.requireNonNull(storage, "Cannot return null from a non-@Nullable @Provides method");
                    return storage;
                }
            default:
                {
                    AppModule module = this.module;
                    DeepLinkHandlerFactory deepLinkFactory = (DeepLinkHandlerFactory) provider.get();
                    Objects.requireNonNull(module);
                    // create() runs on every get(), so nothing here is cached. A null factory
                    // throws NullPointerException here, without the @Provides message.
                    LinkHandler handler = deepLinkFactory.create();
                    Objects.requireNonNull(handler, "Cannot return null from a non-@Nullable @Provides method");
                    return handler;
                }
        }
    }
}
