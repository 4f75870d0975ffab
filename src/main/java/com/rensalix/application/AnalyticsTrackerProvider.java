/*
 * Forwards one of five services selected by kind from a wrapped provider: analytics tracker, sound
 * manager, label source, rating service, or, for any other kind, billing service. Each branch
 * casts the provider's value, requires module and the value to be non-null, then returns the same
 * object without wrapping or caching it.
 */
package com.rensalix.application;

import java.util.Objects;

import fa.AnalyticsTracker;
import app.audio.GdxSoundManager;
import javax.inject.Provider;
import qf.BillingService;
import qf.RatingService;

public final class AnalyticsTrackerProvider implements Provider {
    public final int kind;
    public final Provider provider;
    public final PurchaseModule module;

    @Override
    public Object get() {
        EmptyLabelSource emptyLabelSource;
        // kind is fixed at construction, so one instance always serves the same branch; 4, 7 or -1
        // all reach the default billing branch.
        switch (this.kind) {
            case 0 :
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.provider.get();
                // Because this check follows provider.get(), a null module still lets the provider
                // run before NullPointerException is thrown.
                Objects.requireNonNull(this.module);
                // A null service fails here with NullPointerException carrying this message
                // instead of being returned.
                Objects.requireNonNull(analyticsTracker,
                                       "Cannot return null from a non-@Nullable @Provides method");
                return analyticsTracker;
            case 1 :
                GdxSoundManager gdxSoundManager = (GdxSoundManager) this.provider.get();
                Objects.requireNonNull(this.module);
                Objects.requireNonNull(gdxSoundManager,
                                       "Cannot return null from a non-@Nullable @Provides method");
                return gdxSoundManager;
            case 2 :
                emptyLabelSource = (EmptyLabelSource) this.provider.get();
                Objects.requireNonNull(this.module);
                Objects.requireNonNull(emptyLabelSource,
                                       "Cannot return null from a non-@Nullable @Provides method");
                return emptyLabelSource;
            case 3 :
                RatingService ratingService = (RatingService) this.provider.get();
                Objects.requireNonNull(this.module);
                Objects.requireNonNull(ratingService,
                                       "Cannot return null from a non-@Nullable @Provides method");
                return ratingService;
            default :
                BillingService billingService = (BillingService) this.provider.get();
                Objects.requireNonNull(this.module);
                Objects.requireNonNull(billingService,
                                       "Cannot return null from a non-@Nullable @Provides method");
                return billingService;
        }
    }

    public AnalyticsTrackerProvider(PurchaseModule purchaseModule,
                           Provider provider,
                           int kind) {
        this.kind = kind;
        this.module = purchaseModule;
        this.provider = provider;
    }
}
