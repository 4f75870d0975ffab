/*
 * Builds a TutorialScreen for a navigator and size. create first packs the stored slides into a
 * TutorialData, then pulls five dependencies from the providers held by the TutorialScreenFactory.
 * It passes them, with the navigator, size and data, to the screen's constructor. Every call
 * builds a new screen and queries each provider again.
 */
package com.rensalix.application;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import gb.Size;
import game.ui.ScreenBase;
import game.ui.ScreenFactory;
import game.ui.TutorialScreen;
import game.ui.TutorialScreenFactory;
import game.services.Sessions;
import logging.ComponentRegistry;
import game.builder.UiBuilder;
import wc.ScreenNavigator;

public final class TutorialSlidesFactory implements ScreenFactory {
    /**
     * Raw List handed to TutorialData unchanged; its element type is not checked here.
     */
    public final List slides;
    /**
     * Source of the five providers; create reads its fields directly.
     */
    public final TutorialScreenFactory factory;

    @Override
    public final ScreenBase create(ScreenNavigator navigator, Size size) {
        TutorialScreenFactory tutorialScreenFactory = this.factory;
        Color color = Color.SKY;
        // The slide list is passed as given. The color and playlist link are fixed for every
        // screen.
        TutorialScreen.TutorialData tutorialData = new TutorialScreen.TutorialData(slides,
                                    color,
                                    "https://www.youtube.com/playlist?list=PLAYLIST_ID");
        // The tutorial data is already built when this null check runs, so a null factory throws
        // only after that allocation.
        Objects.requireNonNull(tutorialScreenFactory);
        ComponentRegistry componentRegistry = tutorialScreenFactory.loggerFactory.get();
        // Providers are queried in constructor-argument order. Each result goes to checkNotNull
        // right away with its position, 1 through 5.
        TutorialScreenFactory.checkNotNull(componentRegistry, 1);
        AssetManager assetManager = tutorialScreenFactory.assetsProvider.get();
        TutorialScreenFactory.checkNotNull(assetManager, 2);
        UiBuilder uiBuilder = tutorialScreenFactory.uiBuilderProvider.get();
        TutorialScreenFactory.checkNotNull(uiBuilder, 3);
        Sessions sessions = tutorialScreenFactory.premiumProvider.get();
        TutorialScreenFactory.checkNotNull(sessions, 4);
        Locale locale = tutorialScreenFactory.localeProvider.get();
        TutorialScreenFactory.checkNotNull(locale, 5);
        // navigator and size come from the caller unchanged, and the first five arguments follow
        // the same order as the provider queries above.
        return new TutorialScreen(componentRegistry,
                                  assetManager,
                                  uiBuilder,
                                  sessions,
                                  locale,
                                  navigator,
                                  size,
                                  tutorialData);
    }

    public TutorialSlidesFactory(TutorialScreenFactory tutorialScreenFactory, List slides) {
        this.factory = tutorialScreenFactory;
        this.slides = slides;
    }
}
