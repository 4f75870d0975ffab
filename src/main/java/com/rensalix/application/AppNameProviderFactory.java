/*
 * Returns a fixed application-name string for id 0 and a new ValueHolder for any other id; both
 * paths require a non-null PurchaseModule.
 */
package com.rensalix.application;

import java.util.Objects;

import javax.inject.Provider;
import scroll.ValueHolder;

public final class AppNameProviderFactory implements Provider {
  public final PurchaseModule module;

  public final int caseId;

  public AppNameProviderFactory(
      PurchaseModule module, int id) {
    this.caseId = id;
    this.module = module;
  }

  @Override
  public Object get() {
    switch(caseId){
      case 0: {
        Objects.requireNonNull(module);
        // The same literal is returned on every call; the module does not affect it.
        String instance = "Examplesoft VM";
        return  (instance);
      }
            default: {
        Objects.requireNonNull(module);
        // Any id other than 0 gets a new ValueHolder on each call.
        ValueHolder instance = new ValueHolder<>();

        return (instance);
      }
    }

  }
}
