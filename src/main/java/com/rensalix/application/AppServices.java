/*
 * Holds, as public final fields, the shared services one AppServices instance hands to the rest of
 * the app: localization, platform, UI posting, sessions, rewards, ads, purchases, analytics, the
 * event bus and a holder for the screen navigator. The constructor only assigns its arguments.
 * Nothing is built or checked here, so null arguments are stored as given.
 */
package com.rensalix.application;

import com.badlogic.gdx.pay.PurchaseManager;

import java.util.concurrent.Executor;

import ads.AdPolicy;
import analytics.Analytics;
import events.Event;
import events.EventBus;
import game.i18n.Localizer;
import wc.ScreenNavigator;
import platform.Platform;
import scroll.ValueHolder;
import services.RewardManager;
import game.services.Sessions;

public final class AppServices
{
    /**
     * Three kinds of reward action, declared in this order; ordinal() and values() follow that
     * order.
     */
    public static enum RewardAction
    {
        WATCH_AD, 
        SHARE, 
        BUY_PREMIUM;
    }
    
    public final Localizer localizer;
    public final Platform platform;
    public final UiPoster uiPoster;
    public final Sessions premium;
    public final RewardManager rewardManager;
    public final AdPolicy adPolicy;
    public final PurchaseManager purchaseManager;
    public final Analytics analytics;
    public final EventBus<Event> events;
    public final ValueHolder<ScreenNavigator> screenHolder;
    
    public AppServices(final Localizer localizer, final Platform platform, final Executor executor, final UiPoster uiPoster, final Sessions premium, final RewardManager rewardManager, final AdPolicy adPolicy, final PurchaseManager purchaseManager, final Analytics analytics, final EventBus<Event> events, final ValueHolder<ScreenNavigator> screenHolder) {
        super();
        this.localizer = localizer;
        this.platform = platform;
        this.uiPoster = uiPoster;
        this.premium = premium;
        this.rewardManager = rewardManager;
        this.adPolicy = adPolicy;
        this.purchaseManager = purchaseManager;
        this.analytics = analytics;
        this.events = events;
        this.screenHolder = screenHolder;
    }
    
}
