package com.rensalix.application;

import java.util.Objects;
import javax.inject.Provider;

/**
 * The implementation of provider classes that is needed by Dagger library.
 * Those classes are generated during build time.
 */
public final class ModuleClientProvider
    implements Provider {
  public final SolvotixModule module;
  public final Provider<solvotix.AsyncCallback> provider;

  public ModuleClientProvider(SolvotixModule module, Provider<solvotix.AsyncCallback> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    // The callback is fetched before the module check, so it is obtained even if module is null.
    solvotix.AsyncCallback callback = provider.get();
    Objects.requireNonNull(module);
    // The first flag is always true here, and a new Config is built on each call.
    return new client.Client.Config(true, callback);
  }
}
