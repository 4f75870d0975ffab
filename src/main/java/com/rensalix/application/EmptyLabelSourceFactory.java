package com.rensalix.application;

/**
 * Provides {@link EmptyLabelSource} instances.
 */
public final class EmptyLabelSourceFactory implements me.a_2 {

  @Override
  public Object get() {
    return new EmptyLabelSource();
  }

  /**
   * INSTANCE is created on first use of this holder, and class initialization makes that creation
   * thread-safe.
   */
  public static final class InstanceHolder {
    public static final EmptyLabelSourceFactory INSTANCE;

    static {
      INSTANCE = new EmptyLabelSourceFactory();
    }
  }
}
