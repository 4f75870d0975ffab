/*
 * Produces one of three objects by id: a FilesDirProvider built from a PurchaseModule, a Product
 * named "premium" checked against a BillingModule, or a new ValueHolder checked against a
 * CommonModule. Each path casts the module and requires it to be non-null, and each call builds a
 * new object.
 */
package com.rensalix.application;

import com.rensalix.modules.CommonModule;

import java.util.Objects;

import billing.BillingModule;
import javax.inject.Provider;
import products.Product;
import scroll.ValueHolder;

public final class FilesDirProviderFactory implements Provider {
  public final Object module;

  public final int caseId;

  public FilesDirProviderFactory(
      Object module,
      int id) {
    this.caseId = id;
    this.module = module;

  }

  @Override
  public Object get() {
    switch(caseId){
      case 0:{
        PurchaseModule module1;
        module1 = (PurchaseModule) module;
        Objects.requireNonNull(module1);
        FilesDirProvider instance = new FilesDirProvider(module1);
        return instance;
      }
      case 1:{
        // The cast comes first, so a module of another class throws ClassCastException before the
        // null check runs.
        Objects.requireNonNull((BillingModule) module);
        Product instance = new Product("premium");
        return instance;
      }
      default:{
        Objects.requireNonNull((CommonModule) module);
        ValueHolder instance = new ValueHolder<>();
        return instance;
      }
    }
  }
}
