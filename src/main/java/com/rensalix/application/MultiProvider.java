/*
 * Factory shared by five bindings, each built from two injected providers whose roles depend on
 * caseId. Every get() call constructs a new object, and in most cases both providers are resolved
 * first, in slot order.
 */
package com.rensalix.application;

import android.app.Activity;

import ads.AdPolicy;
import games.GameServices;
import javax.inject.Provider;
import logging.ComponentRegistry;
import platform.Platform;
import scroll.ValueHolder;
import services.ActivityBridge;
import ui.ScreenFactory;
import app.solvotix.SolvotixBoardState;
import app.solvotix.SolvotixGame;

public final class MultiProvider implements Provider
{
    // Selects which binding this shared factory builds.
    public final int caseId;
    /**
     * The first slot holds platform, activity, logger or the first ScreenFactory provider, by
     * case; the second holds ad policy, logger, scroll pane holder, game or the second
     * ScreenFactory provider.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    
    public MultiProvider(final Provider providerOne, final Provider providerTwo, final int caseId) {
        this.caseId = caseId;
        this.firstProvider = providerOne;
        this.secondProvider = providerTwo;
    }
    
    /**
     * caseId 0 builds GameExitHandler, 1 GameServices, 2 ScreenFactory and 3 SolvotixBoardState.
     * Any other value reaches default and builds ActivityBridge. Where labels sit in the switch
     * does not affect matching.
     */
    public Object get() {
        switch (this.caseId) {
            case 0: {
                final Platform platform = (Platform)this.firstProvider.get();
                final AdPolicy adPolicy = (AdPolicy)this.secondProvider.get();
                return new GameExitHandler(platform, adPolicy);
            }
            default: {
            	final Activity activity = (Activity) this.firstProvider.get();
            	final ComponentRegistry logger = (ComponentRegistry)this.secondProvider.get();
                return new ActivityBridge(activity, logger);
            }
            case 1: {
                final ComponentRegistry logger = (ComponentRegistry)this.firstProvider.get();
                final ValueHolder scrollPaneProvider = (ValueHolder)this.secondProvider.get();
                // The raw ValueHolder is passed unchanged, with no check on its element type.
                return new GameServices(logger, scrollPaneProvider);
            }
            case 2: {
                // The providers themselves are handed over without calling get(), so nothing is
                // resolved at this point.
                return new ScreenFactory(this.firstProvider, this.secondProvider);
            }
            case 3: {
                final ComponentRegistry logger = (ComponentRegistry)this.firstProvider.get();
                final SolvotixGame game = (SolvotixGame)this.secondProvider.get();
                return new SolvotixBoardState(logger, game);
            }
        }
    }
}
