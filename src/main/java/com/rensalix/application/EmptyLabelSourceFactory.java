/*
 * Creates a new EmptyLabelSource on every get() and keeps one shared factory in a nested static
 * holder.
 */
package com.rensalix.application;

import javax.inject.Provider;

/**
 * Provides {@link EmptyLabelSource} instances.
 */
public final class EmptyLabelSourceFactory implements Provider {

  @Override
  public Object get() {
    return new EmptyLabelSource();
  }

  /**
   * Class initialization of this holder creates INSTANCE once, on first access.
   */
  public static final class InstanceHolder {
    public static final EmptyLabelSourceFactory INSTANCE;

    static {
      INSTANCE = new EmptyLabelSourceFactory();
    }
  }
}
