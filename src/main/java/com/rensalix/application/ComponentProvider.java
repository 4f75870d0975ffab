/*
 * Factory shared by two bindings: caseId 0 assembles AppServices from eleven injected providers,
 * and any other value assembles a GameSession from eleven different ones. Each get() call resolves
 * every provider once, in slot order, and constructs a new object, so each slot's type depends on
 * the caseId this instance was built with. A provider bound to the wrong slot fails with
 * ClassCastException on the first get(), not at construction.
 */
package com.rensalix.application;

import com.badlogic.gdx.pay.PurchaseManager;

import java.util.concurrent.Executor;

import ads.AdPolicy;
import analytics.Analytics;
import events.Event;
import events.EventBus;
import game.GameCache;
import game.GameLogger;
import game.GameRepository;
import services.GameSession;
import game.i18n.Localizer;
import javax.inject.Provider;
import pane.History;
import wc.ScreenNavigator;
import platform.Platform;
import app.game.screen.MoveOptions;
import scroll.ValueHolder;
import services.NavigationStore;
import services.RewardManager;
import navigation.Router;
import game.services.Sessions;
import game.ui.BoolFlag;

public final class ComponentProvider implements Provider
{
    // Selects which of the two bindings this shared factory builds.
    public final int caseId;
    /**
     * For caseId 0 the slots hold, in order, localizer, platform, executor, UI poster, sessions,
     * reward manager, ad policy, purchase manager, analytics, event bus and screen holder;
     * otherwise they hold executor, flag, screen holder, event bus, move options, history,
     * navigation store, router, game repository, game cache and logger.
     */
    public final Provider providerOne;
    public final Provider providerTwo;
    public final Provider providerThree;
    public final Provider providerFour;
    public final Provider providerFive;
    public final Provider providerSix;
    public final Provider providerSeven;
    public final Provider providerEight;
    public final Provider providerNine;
    public final Provider providerTen;
    public final Provider providerEleven;
    
    public ComponentProvider(final Provider providerOne, final Provider providerTwo, final Provider providerThree, final Provider providerFour, final Provider providerFive, final Provider providerSix, final Provider providerSeven, final Provider providerEight, final Provider providerNine, final Provider providerTen, final Provider providerEleven, final int caseId) {
        this.caseId = caseId;
        this.providerOne = providerOne;
        this.providerTwo = providerTwo;
        this.providerThree = providerThree;
        this.providerFour = providerFour;
        this.providerFive = providerFive;
        this.providerSix = providerSix;
        this.providerSeven = providerSeven;
        this.providerEight = providerEight;
        this.providerNine = providerNine;
        this.providerTen = providerTen;
        this.providerEleven = providerEleven;
    }
    
    /**
     * A new instance is returned on each call; nothing is cached here.
     */
    public Object get() {
        switch (this.caseId) {
            case 0: {
                // Every provider is resolved before the constructor runs, so a failing provider
                // leaves no partly built AppServices.
                final Localizer localizer = (Localizer)this.providerOne.get();
                final Platform platform = (Platform)this.providerTwo.get();
                final Executor executor = (Executor)this.providerThree.get();
                final UiPoster uiPoster = (UiPoster)this.providerFour.get();
                final Sessions premium = (Sessions)this.providerFive.get();
                final RewardManager rewardManager = (RewardManager)this.providerSix.get();
                final AdPolicy adPolicy = (AdPolicy)this.providerSeven.get();
                final PurchaseManager purchaseManager = (PurchaseManager)this.providerEight.get();
                final Analytics analytics = (Analytics)this.providerNine.get();
                final EventBus events = (EventBus)this.providerTen.get();
                final ValueHolder screenHolder = (ValueHolder)this.providerEleven.get();
                // Raw EventBus and ValueHolder values are cast unchecked to their generic
                // types. A wrong type parameter only fails later, where their elements are used.
                return new AppServices(localizer, platform, executor, uiPoster, premium, rewardManager, adPolicy, purchaseManager, analytics, (EventBus<Event>)events, (ValueHolder<ScreenNavigator>)screenHolder);
            }
            // Any caseId other than 0, including negative values, falls to this GameSession
            // branch.
            default:
                // Executor, screen holder and event bus appear here too, but in slots one, three
                // and four rather than three, eleven and ten.
                final Executor executor = (Executor)this.providerOne.get();
                final BoolFlag flag = (BoolFlag)this.providerTwo.get();
                final ValueHolder screenHolder = (ValueHolder)this.providerThree.get();
                final EventBus events = (EventBus)this.providerFour.get();
                final MoveOptions moveOptions = (MoveOptions)this.providerFive.get();
                final History history = (History)this.providerSix.get();
                final NavigationStore navigationStore = (NavigationStore)this.providerSeven.get();
                final Router router = (Router)this.providerEight.get();
                final GameRepository gameRepository = (GameRepository)this.providerNine.get();
                final GameCache gameCache = (GameCache)this.providerTen.get();
                final GameLogger gameLogger = (GameLogger)this.providerEleven.get();
                // The raw ValueHolder and EventBus pass to GameSession without any cast to a
                // generic type.
                return new GameSession(executor, flag, screenHolder, events, moveOptions, history, navigationStore, router, gameRepository, gameCache, gameLogger);
        }
    }
    
}
