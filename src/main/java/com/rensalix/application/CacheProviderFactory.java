/*
 * Builds a new PageCache on each call by wrapping the Page.Factory from pageProvider in a
 * FactoryAdapter; the page provider runs before the non-null check on the module.
 */
package com.rensalix.application;

import java.util.Objects;

import cache.PageCache;
import javax.inject.Provider;
import pages.Page;
import support.FactoryAdapter;

public final class CacheProviderFactory implements Provider {
  public final PurchaseModule module;

  public final Provider<Page.Factory> pageProvider;

  public CacheProviderFactory(
      PurchaseModule module,
      Provider<Page.Factory> pageProvider) {
    this.module = module;
    this.pageProvider = pageProvider;
  }

  @Override
  public Object get() {
    Page.Factory pageFactory = pageProvider.get();
    Objects.requireNonNull(module);
    return new PageCache(new FactoryAdapter(pageFactory, 8));
  }
}
