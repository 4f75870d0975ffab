/*
 * Factory shared by two bindings: caseId 0 builds a ShareHandler, and any other value builds a
 * BoardPresenter. Each get() call resolves all six injected providers in order and constructs a
 * new object from their values, so the meaning of each provider slot depends on caseId.
 */
package com.rensalix.application;

import android.app.Activity;

import java.util.Locale;
import java.util.concurrent.Executor;

import board.BoardController;
import board.BoardPresenter;
import board.BoardSettings;
import boardview.BoardView;
import data.BoardModel;
import events.Event;
import events.EventBus;
import javax.inject.Provider;
import logging.ComponentRegistry;
import scroll.ValueHolder;
import services.ShareOptions;

public final class ModuleProvider implements Provider
{
    // Selects which of the two bindings this shared factory builds.
    public final int caseId;
    /**
     * Slot meanings by caseId: for 0 they are logger, executor, activity, event bus, locale and
     * share options; otherwise they are model, view, controller, scroll pane holder, event bus and
     * board settings.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;
    
    public ModuleProvider(final Provider providerOne, final Provider providerTwo, final Provider providerThree, final Provider providerFour, final Provider providerFive, final Provider providerSix, final int caseId) {
        this.caseId = caseId;
        this.firstProvider = providerOne;
        this.secondProvider = providerTwo;
        this.thirdProvider = providerThree;
        this.fourthProvider = providerFour;
        this.fifthProvider = providerFive;
        this.sixthProvider = providerSix;
    }
    
    public Object get() {
        switch (this.caseId) {
            // The default label sits first, but a switch matches labels by value, so caseId 0
            // still goes to case 0 below.
            default: {
                final BoardModel model = (BoardModel)this.firstProvider.get();
                final BoardView view = (BoardView)this.secondProvider.get();
                final BoardController controller = (BoardController)this.thirdProvider.get();
                final ValueHolder scrollPaneProvider = (ValueHolder)this.fourthProvider.get();
                final EventBus eventBus = (EventBus)this.fifthProvider.get();
                final BoardSettings settings = (BoardSettings)this.sixthProvider.get();
                // The raw EventBus is cast unchecked, so no check on its event type happens here.
                return new BoardPresenter<>(model, view, controller, scrollPaneProvider, (EventBus<Event>)eventBus, settings);
            }
            case 0: {
                final ComponentRegistry logger = (ComponentRegistry)this.firstProvider.get();
                final Executor executor = (Executor)this.secondProvider.get();
                final Activity activity = (Activity)this.thirdProvider.get();
                // Unlike the default branch, the cast to EventBus<Event> happens on retrieval; it
                // is equally unchecked.
                final EventBus<Event> events = (EventBus<Event>)this.fourthProvider.get();
                final Locale locale = (Locale)this.fifthProvider.get();
                final ShareOptions options = (ShareOptions)this.sixthProvider.get();
                return new ShareHandler(logger, executor, activity, events, locale, options);
            }
        }
    }
}
