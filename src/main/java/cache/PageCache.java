package cache;

import support.FactoryAdapter;

/** A page cache binding; nothing calls it. */
public class PageCache {
    public PageCache(FactoryAdapter factory) {
    }
}
