/*
 * Computes the world pixel margin from screen density. When the session is active it returns
 * insets scaled by density, otherwise zero insets. The density is logged first through the logger
 * for PurchaseModule.
 */
package com.rensalix.application;

import java.util.Objects;

import layout.Insets;
import logging.ComponentRegistry;
import core.Sessions;
import world.WorldConfig;

public final class MarginProvider implements WorldConfig.MarginCalculator
{
    public final PurchaseModule host;
    public final ComponentRegistry logger;
    public final Sessions premium;
    
    @Override
    public final WorldConfig.Margin calculate() {
        final PurchaseModule host = this.host;
        final ComponentRegistry logger = this.logger;
        final Sessions premium = this.premium;
        Objects.requireNonNull(host);
        logger.forClass(PurchaseModule.class).log("Calculate WorldPxMargin: Density " + host.activity.getResources().getDisplayMetrics().density);
        // Base sizes are scaled by density and truncated by the int cast: at density 1.5, 48 gives
        // 72 and 27 gives 40.5, so 40.
        final int worldPxMargin = (int)(48.0f * host.activity.getResources().getDisplayMetrics().density);
        final int worldPxTopMargin = (int)(27.0f * host.activity.getResources().getDisplayMetrics().density);
        // Only premium.isActive() chooses between the scaled insets and all zeros.
        return new WorldConfig.Margin(premium.isActive() ? new Insets(worldPxTopMargin, worldPxTopMargin, worldPxMargin, worldPxMargin) : new Insets(0.0f, 0.0f, 0.0f, 0.0f));
    }
    
    public MarginProvider(final PurchaseModule host, final ComponentRegistry logger, final Sessions premium) {
        this.host = host;
        this.logger = logger;
        this.premium = premium;
    }
}
