package cache;

import support.FactoryAdapter;

/** A page cache binding; nothing calls it yet. */
public class PageCache {
    public PageCache(FactoryAdapter factory) {
    }
}
