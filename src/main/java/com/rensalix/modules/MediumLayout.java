/*
 * Stateless layout reporting a fixed width of 660; MenuProvider returns its shared INSTANCE for
 * "fr" and "in".
 */
package com.rensalix.modules;

import layout.LocaleLayout;

public final class MediumLayout implements LocaleLayout {
    public static final MediumLayout INSTANCE = new MediumLayout();

    @Override
    public final int width() {
        return 660;
    }
}
