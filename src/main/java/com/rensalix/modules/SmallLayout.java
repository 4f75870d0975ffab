/*
 * Stateless layout reporting a fixed width of 540; MenuProvider returns its shared INSTANCE for
 * every language it does not match.
 */
package com.rensalix.modules;

import layout.LocaleLayout;

public final class SmallLayout implements LocaleLayout {
    public static final SmallLayout INSTANCE = new SmallLayout();

    @Override
    public final int width() {
        return 540;
    }
}
