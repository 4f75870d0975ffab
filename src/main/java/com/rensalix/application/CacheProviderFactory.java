package com.rensalix.application;

import java.util.Objects;

import cache.PageCache;
import pages.Page;
import support.FactoryAdapter;

public final class CacheProviderFactory implements me.a_2 {
  public final PurchaseModule hostActivity;

  public final me.a_2<Page.Factory> pageProvider;

  public CacheProviderFactory(
      PurchaseModule hostActivity,
      me.a_2<Page.Factory> pageProvider) {
    this.hostActivity = hostActivity;
    this.pageProvider = pageProvider;
  }

  /**
   * Builds a new PageCache on each call. The page factory is fetched before the module check and
   * is passed on without a null check of its own.
   */
  @Override
  public Object get() {
    PurchaseModule module = hostActivity;
    Page.Factory page = pageProvider.get();
    Objects.requireNonNull(module);
    return new PageCache(new FactoryAdapter(page, 8));
  }
}
