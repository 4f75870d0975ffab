package support;

import pages.Page;

/** The page factory adapted for the page cache; nothing calls it yet. */
public class FactoryAdapter {
    public FactoryAdapter(Page.Factory factory, int caseId) {
    }
}
