/*
 * Stateless layout reporting a fixed width of 700; MenuProvider returns its shared INSTANCE for
 * the "ja" language.
 */
package com.rensalix.modules;

import layout.LocaleLayout;

public final class LargeLayout implements LocaleLayout {
    public static final LargeLayout INSTANCE = new LargeLayout();

    @Override
    public final int width() {
        return 700;
    }
}
