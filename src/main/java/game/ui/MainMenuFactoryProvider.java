/*
 * Supplies a new MainMenuFactory on each get() and hands it the seventeen providers it was built
 * with. Unlike LayoutStrategyProvider, it never calls get() on them, so no dependency is resolved
 * or cast in this class.
 */
package game.ui;

import javax.inject.Provider;

public final class MainMenuFactoryProvider implements Provider {
    public final Provider componentRegistry;
    public final Provider platform;
    public final Provider licenseType;
    public final Provider uiBuilder;
    public final Provider boardSize;
    public final Provider router;
    public final Provider counter;
    public final Provider eventBus;
    public final Provider selectionInfo;
    public final Provider margins;
    public final Provider layoutStrategy;
    public final Provider features;
    public final Provider config;
    public final Provider preferences;
    public final Provider hudViewFactory;
    public final Provider premium;
    public final Provider selection;


    /**
     * Each provider is stored exactly as given. Nothing is checked or resolved here, so a null or
     * wrongly bound provider passes through this constructor without notice.
     */
    public MainMenuFactoryProvider(Provider componentRegistry, Provider platform, Provider licenseType, Provider uiBuilder, Provider boardSize, Provider router, Provider counter, Provider eventBus, Provider selectionInfo, Provider margins, Provider layoutStrategy, Provider features, Provider config, Provider preferences, Provider hudViewFactory, Provider premium, Provider selection) {
        this.componentRegistry = componentRegistry;
        this.platform = platform;
        this.licenseType = licenseType;
        this.uiBuilder = uiBuilder;
        this.boardSize = boardSize;
        this.router = router;
        this.counter = counter;
        this.eventBus = eventBus;
        this.selectionInfo = selectionInfo;
        this.margins = margins;
        this.layoutStrategy = layoutStrategy;
        this.features = features;
        this.config = config;
        this.preferences = preferences;
        this.hudViewFactory = hudViewFactory;
        this.premium = premium;
        this.selection = selection;
    }

    @Override
    public Object get() {
        // The arguments must be in MainMenuFactory's parameter order. Every one of them is a raw
        // Provider, so swapping two still compiles but gives the factory the wrong dependency.
        return new MainMenuFactory(componentRegistry, platform, licenseType, uiBuilder, boardSize, router, counter, eventBus, selectionInfo, margins, layoutStrategy, features, config, preferences, hudViewFactory, premium, selection);
    }
}
