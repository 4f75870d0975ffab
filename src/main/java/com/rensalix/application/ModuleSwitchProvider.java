/*
 * Passes through a value from the delegate provider, cast to one of four types chosen by caseId.
 * Every case pulls from delegate first, then null-checks module and the value. A null from the
 * delegate throws NullPointerException with the @Provides message, and a value of the wrong type
 * throws ClassCastException.
 */
package com.rensalix.application;

import java.util.Objects;
import javax.inject.Provider;

/**
 * The implementation of provider classes that is needed by Dagger library.
 * Those classes are generated during build time.
 */
public final class ModuleSwitchProvider
    implements Provider {
  public final int caseId;
  public final SolvotixModule module;
  /**
   * Must supply the type the case expects: Clock for 0, StringKey for 1, SubscriptionEvent for 2,
   * and LocalizationBundle otherwise.
   */
  public final Provider delegate;

  public ModuleSwitchProvider(SolvotixModule module, Provider delegate, int caseId) {
    this.caseId = caseId;
    this.module = module;
    this.delegate = delegate;
  }

  @Override
  public Object get() {
    switch(caseId) {
      case 0:
        {
        // delegate.get() runs before the module check, so any work the delegate does happens even
        // when module is null.
        core.Clock clock = (core.Clock) delegate.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(clock, "Cannot return null from a non-@Nullable @Provides method");
        return clock;
        }
      case 1:
        {
        text.StringKey stringKey = (text.StringKey) delegate.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(stringKey, "Cannot return null from a non-@Nullable @Provides method");
        return stringKey;
        }
      case 2:
        {
        solvotix.SubscriptionEvent subscriptionEvent = (solvotix.SubscriptionEvent) delegate.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(subscriptionEvent, "Cannot return null from a non-@Nullable @Provides method");
        return subscriptionEvent;
        }
      // Covers any caseId above 2, and negative values as well.
      default:
        {
        solvotix.LocalizationBundle bundle = (solvotix.LocalizationBundle) delegate.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(bundle, "Cannot return null from a non-@Nullable @Provides method");
        return bundle;
        }
      }
  }
}
