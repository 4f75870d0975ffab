package com.rensalix.application;

import java.util.Objects;
import javax.inject.Provider;

/**
 * The implementation of provider classes that is needed by Dagger library.
 * Those classes are generated during build time.
 */
public final class EngineFactoryProvider
    implements Provider {
  public final ApplicationModule module;
  public final Provider<platform.PlatformType> firstProvider;
  public final Provider<searchengine.XiangqiEngine> secondProvider;

  public EngineFactoryProvider(ApplicationModule module, Provider<platform.PlatformType> firstProvider, Provider<searchengine.XiangqiEngine> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public Object get() {
    // Both providers are called before the module null check.
    platform.PlatformType platformType = firstProvider.get();
    searchengine.XiangqiEngine engine = secondProvider.get();
    Objects.requireNonNull(module);
    // Only the engine reaches the factory, and a new factory is built on each call.
    return new XiangqiEngineFactory(engine);
  }
}
