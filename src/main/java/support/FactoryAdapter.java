package support;

import pages.Page;

/** The page factory adapted for the page cache; nothing calls it. */
public class FactoryAdapter {
    public FactoryAdapter(Page.Factory factory, int caseId) {
    }
}
