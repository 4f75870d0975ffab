package com.rensalix.application;

import java.util.Objects;
import javax.inject.Provider;

/**
 * The implementation of provider classes that is needed by Dagger library.
 * Those classes are generated during build time.
 */
public final class CellMapperOptionsProvider
    implements Provider {
  public final SolvotixModule module;

  public CellMapperOptionsProvider(SolvotixModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    // Each call returns a new Options with its flag set to true, after checking that module is
    // non-null.
    return new mapping.CellMapper.Options(true);
  }
}
