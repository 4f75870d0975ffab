/*
 * Builds the whole object graph in one constructor from the modules the launcher hands in, and
 * keeps each binding as a javax.inject Provider field. Most bindings are lambdas that read other
 * fields only when first got, so a field need only be assigned before its first get, not before it
 * is named. The few eager steps are the purchase observer install, the sound player get and the
 * tutorial factory get, and they need everything they read assigned above them. The screen holder
 * is the shared hub: the game adapter's screen step creates the game screen and binds it there,
 * and deep links, choosers and menu actions reach the screen through it later. The accessors at
 * the end hand out the shared instances of a few bindings.
 */
package com.rensalix.application;

import android.app.Activity;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.rensalix.modules.SessionModule;
import com.rensalix.modules.UiModule;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import adconfig.AdModule;

import ads.AdController;
import ads.AdHandle;
import ads.AdPolicy;
import ads.AdSettings;

import analytics.Analytics;

import app.config.RemoteConfig;
import app.deeplink.LinkHandler;
import app.game.screen.BoardGameScreen;
import app.game.screen.GameContext;
import app.game.screen.GameScreen;
import app.scoping.DoubleCheckProvider;

import assets.AssetList;

import board.BoardModule;

import concurrency.ExecutorModule;

import consent.ConsentNegotiator;

import core.CoreModule;

import dialogs.RateDialog;

import display.Dimensions;

import edition.VersionModule;

import events.Event;
import events.EventBus;
import events.EventType;
import events.Message;

import features.FeatureFlags;

import game.GameAdapter;
import game.app.LicenseType;
import game.ui.AppModule;
import game.ui.SplashConfig;
import game.ui.SplashScreen;

import gb.Size;

import javax.inject.Provider;
import layout.Insets;

import iap.IapService;

import platform.Platform;

import platformconfig.PlatformModule;

import promotion.Promotion;
import promotion.PromotionCatalog;
import promotion.PromotionEnvironment;
import promotion.PromotionFinder;

import scope.ScopeModule;

import services.ServiceModule;

import timing.TimerModule;

/**
 * The application's component graph, built at once from the modules the launcher passes: each
 * binding is a provider; the ones whose consumers share one value are scoped (DoubleCheckProvider).
 * A binding with no provider class of its own is built here in one line.
 */
public class AppComponents implements ApplicationComponent {
    public final Provider<logging.ComponentRegistry> loggers;
    public final Provider<Platform> platform;
    public final Provider<Executor> executor;
    public final Provider<PurchaseManager> purchaseManager;
    public final Provider<LicenseType> license;
    public final Provider<core.Sessions> device;
    public final Provider<game.services.Sessions> premium;
    public final Provider<ConsentNegotiator> consent;
    public final Provider<AdSettings> adSettings;
    public final Provider<AdPolicy> adPolicy;
    public final Provider<AdHandle> bannerAd;
    public final Provider<GameExitHandler> exitHandler;
    public final Provider<Analytics> analytics;
    public final Provider<messaging.Messenger> messenger;
    public final Provider<FeatureFlags> featureFlags;
    public final Provider<AssetList> assetList;
    /**
     * The Message bus; the separate Event bus is the field below, and many consumers take both, so
     * the two must not be swapped when wiring a new consumer.
     */
    public final Provider<EventBus<Message>> eventBus;
    public final Provider<EventBus<Event>> events;
    public final Provider<RemoteConfig> preferences;
    public final Provider<PromotionFinder> promotionFinder;
    public final Provider<PromotionCatalog> promotionCatalog;
    public final Provider<PromotionEnvironment> promotionEnvironment;
    public final Provider<RateDialog> rateDialog;
    public final Provider<LinkHandler> linkHandler;
    /**
     * Starts empty and is bound to the game screen only when the game adapter's screen step runs,
     * so anything reading it earlier sees the holder before that bind.
     */
    public final Provider<scroll.ValueHolder<wc.ScreenNavigator>> screenHolder;
    public final Provider<app.deeplink.GameStore> gameStore;
    public final Provider<app.deeplink.UriAction> uriAction;
    public final Provider<Activity> activity;
    public final Provider<game.Notifier> notifier;
    public final Provider<java.util.Locale> locale;
    public final Provider<services.Sharer> sharer;
    public final Provider<services.InstallOffer> installPrompt;
    public final Provider<AssetManager> assetManager;
    public final Provider<SplashConfig> splashConfig;
    /**
     * Typed as ApplicationListener but always built as a GameAdapter; the UI builder casts it back
     * to reach the skin.
     */
    public final Provider<ApplicationListener> gameAdapter;
    public final Provider<platform.PlatformType> platformType;
    public final Provider<games.GameServiceIds> gameServiceIds;
    public final Provider<settings.SettingsProvider> settingsProvider;
    public final Provider<LabelSource> labelSource;
    public final Provider<app.deeplink.DeepLinkContext> deepLinkContext;
    public final Provider<storage.Storage> storage;
    public final Provider<audio.AudioSettings> audioSettings;
    public final Provider<game.i18n.Localizer> localizer;
    public final Provider<AppServices> appServices;
    public final Provider<platformui.NativeDialogs> dialogs;
    public final Provider<searchengine.XiangqiEngine> xiangqiEngine;
    public final Provider<aiplayer.NativeEnginePlayerFactory> aiPlayers;
    public final Provider<game.builder.UiBuilder> uiBuilder;
    /**
     * Typed as the store interface, but the binding below builds a CoinWallet; the profile page
     * reads its balance through this field.
     */
    public final Provider<game.ui.CoinStore> wallet;
    public final Provider<app.game.screen.BoardView> boardState;
    public final Provider<game.ui.GameHudViewFactory> hudFactory;
    public final Provider<game.ui.MainMenuFactory> mainMenuFactory;
    public final Provider<game.ui.MenuDependencies> menuDependencies;
    public final Provider<game.ui.TwoPlayerPanelFactory> twoPlayerPanelFactory;
    public final Provider<game.ui.SettingsPanelFactory> settingsPanelFactory;
    public final Provider<game.ui.NewGameScreenFactory> newGameScreenFactory;
    /**
     * Its provider's product both builds screens (create) and exposes pieceImages, which the
     * piece-set applier reaches through this field.
     */
    public final Provider<BoardGameScreen> gameScreen;
    public final Provider<game.ui.SoundSetChooserConfig> soundSetConfig;
    public final Provider<app.audio.SoundEffectPlayer> soundPlayer;

    public AppComponents(PurchaseModule purchaseModule, CoreModule coreModule,
            ServiceModule serviceModule, SolvotixModule solvotixModule,
            AppComponentModule appComponentModule, SessionModule sessionModule, UiModule uiModule,
            Dimensions dimensions, TimerModule timerModule, ApplicationModule applicationModule,
            Dimensions dimensions2, Dimensions dimensions3, BoardModule boardModule,
            ScopeModule scopeModule, AppModule appModule, Object unused) {
        // The local Activity shadows the field of the same name, which is why the field is written
        // this.activity below; lambdas capture this raw Activity, not the provider.
        final Activity activity = purchaseModule.activity;

        // Unscoped: every get goes back through the factory.
        this.activity = unscoped(new ActivityExecutorFactory(purchaseModule, 0));
        // The notifier's factory reads the activity through the provider just assigned, so this
        // line must stay after the one above.
        notifier = unscoped(new ActivityProvider(purchaseModule, new app.glue.ProviderFactory(this.activity, 0)::get, 3));

        loggers = scoped(logging.ComponentRegistry::new);
        platform = scoped(new ConfigProvider(new PlatformModule(), 3));
        executor = scoped(new ConfigProvider(new ExecutorModule(), 2));
        adSettings = scoped(new ConfigProvider(new AdModule(), 0));
        // Not scoped: each get reads the module's field again, so a manager swapped on the module
        // is seen by later gets.
        purchaseManager = () -> purchaseModule.purchaseManager;
        license = scoped(new ConstantProvider(new VersionModule(), 2));
        // Built once on first get with the captured Activity.
        device = scoped(() -> new core.Sessions(activity));
        premium = scoped(game.services.Sessions::new);
        events = scoped(EventBus::new);
        // the store reports the premium product bought or restored
        final com.badlogic.gdx.pay.PurchaseManagerConfig offers = new com.badlogic.gdx.pay.PurchaseManagerConfig();
        // One entitlement offer is registered, under the same identifier that the profile page's
        // purchase action buys.
        offers.addOffer(new com.badlogic.gdx.pay.Offer().setType(com.badlogic.gdx.pay.OfferType.ENTITLEMENT)
                .setIdentifier("premium"));
        // Runs eagerly, so premium and events must already be assigned; because both are scoped,
        // the observer holds the same instances every later consumer gets. The final true is
        // gdx-pay's autoFetchInformation flag.
        purchaseModule.purchaseManager.install(new game.services.PremiumObserver(premium.get(), events.get()), offers, true);
        consent = scoped(ConsentNegotiator::new);
        adPolicy = scoped(() -> new AdPolicy(false));
        // the banner is registered in a holder of its own as it is made
        bannerAd = scoped(new AdControllerProvider(purchaseModule, () -> new AdController(activity,
                loggers.get(), premium.get(), device.get(), consent.get(), new IapService(),
                adSettings.get()), scoped(new AppNameProviderFactory(purchaseModule, 1)), 0));
        exitHandler = scoped(new SwitchedProvider(purchaseModule,
                scoped(new MultiProvider(platform, adPolicy, 0))::get, 0));
        analytics = scoped(Analytics::new);
        messenger = scoped(messaging.Messenger::new);
        featureFlags = scoped(() -> new FeatureFlags(false, true));
        assetList = scoped(() -> new AssetList(List.of()));
        eventBus = scoped(EventBus::new);
        // The remote config goes through a service factory that shares the logger registry.
        preferences = scoped(new ServiceProvider(purchaseModule,
                new app.config.ServiceFactory(loggers, 0)::get, 3));
        promotionFinder = scoped(PromotionFinder::new);
        promotionCatalog = scoped(() -> new PromotionCatalog(Map.of(Platform.GOOGLE,
                new Promotion.Target("promotion.png", "<PROMOTED_APP>",
                        "market://details?id=<PROMOTED_APP_ID>"))));
        promotionEnvironment = scoped(() -> new PromotionEnvironment(activity));
        // Not scoped: every get shows a new dialog bound to the same Activity.
        rateDialog = () -> new RateDialog(activity);
        installPrompt = unscoped(new ActivityProvider(purchaseModule, this.activity::get, 2));
        // Reads the default locale at each call, so a locale change is seen by the next locale
        // get.
        final platform.LanguageSource languageSource = () -> java.util.Locale.getDefault().getLanguage();
        // Unscoped, so each get asks the language source again rather than caching one Locale.
        locale = unscoped(new LocaleProviderFactory(dimensions, () -> languageSource, 3));
        sharer = scoped(new SwitchedProvider(purchaseModule, new ModuleProvider(loggers, executor,
                this.activity, events, locale, services.ShareOptions::new, 0)::get, 3));
        // AppNameProviderFactory(purchaseModule, 1): the holder the screen controller is bound in
        screenHolder = scoped(new AppNameProviderFactory(purchaseModule, 1));
        // Unscoped and local: both the state serializer and the move decoder ask it for the board
        // size.
        final Provider<com.rensalix.serializable.tile.Dimension> boardSize =
                unscoped(new BoardModuleFactory(applicationModule, 3));
        // the serializer is made without a game binding
        gameStore = scoped(new ServiceProviderFactory(applicationModule,
                () -> new app.solvotix.SolvotixStateSerializer(null, boardSize.get()), 3));
        uriAction = unscoped(new DependencySwitchProvider(applicationModule,
                app.deeplink.NoOpUriActionProvider.InstanceHolder.INSTANCE, 0));
        // no binding: session manager, navigator, game resources
        final Provider<Object> none = () -> null;
        // the links' actions run on the game thread (mainGameThreadExecutorKey); the router shares the app
        final Provider<Executor> gameThread = () -> task -> com.badlogic.gdx.Gdx.app.postRunnable(task);
        // Sharing from a link or menu passes value 0, no scores and a no-op callback.
        final navigation.Router router = () -> sharer.get().share("%appName", "", 0, null, null, () -> { });
        // a new handler on every get; SwitchedProvider case 1 only passes the factory through
        linkHandler = unscoped(new com.rensalix.modules.StorageProvider(new com.rensalix.modules.AppModule(),
                new SwitchedProvider(purchaseModule, new app.deeplink.DeepLinkHandlerFactoryProvider(
                        unscoped(new app.deeplink.DependenciesProvider(loggers, screenHolder, eventBus, events,
                                gameThread, gameStore, purchaseManager, unscoped(none), unscoped(none), uriAction,
                                unscoped(none), () -> router)))::get, 1), 1));
        // One AssetManager for the app; the sound manager, splash and menus all load through it.
        assetManager = scoped(new AssetManagerProvider(appComponentModule, 0));
        splashConfig = unscoped(new ServiceProvider(purchaseModule, platform::get, 4));
        // the platform type, the game-service ids, the engine's storage path, the deep links' labels
        platformType = scoped(new ConstantProvider(purchaseModule, 0));
        gameServiceIds = scoped(new ConfigProvider(new gamesconfig.GamesModule(), 1));
        settingsProvider = scoped(new FilesDirProviderFactory(purchaseModule, 0));
        labelSource = unscoped(new AnalyticsTrackerProvider(purchaseModule,
                EmptyLabelSourceFactory.InstanceHolder.INSTANCE::get, 2));
        // Unscoped: each get builds a new context over the shared label source, store and screen
        // holder.
        deepLinkContext = unscoped(new app.deeplink.DeepLinkContextProvider(labelSource, gameStore, screenHolder));
        // Storage is opened under the name "game"; audio settings, stats, slots and choosers all
        // read this one instance's preferences.
        storage = scoped(() -> new storage.Storage(activity, "game"));
        // Scoped, so the preferences are read from storage once, at the first get.
        audioSettings = scoped(() -> new audio.AudioSettings(storage.get().getPreferences()));
        localizer = scoped(() -> new game.i18n.Localizer(locale.get()));
        // the sound chain, made once here so the player hears the game's events from the start: the
        // sound-set choice it reads is the chooser's, restored at the first event
        final Provider<game.ui.MessageSet> soundSets = scoped(new com.rensalix.modules.AvatarListProvider(
                new com.rensalix.modules.AppModule(), 0));
        // The raw cast lets the Event bus fill a parameter typed for the other bus; the chooser
        // reads the screen holder at this first get.
        soundSetConfig = scoped(() -> new game.ui.SoundSetChooserConfig(screenHolder.get(), (EventBus) events.get(),
                storage.get(), events.get(), premium.get(), new game.services.Settings(), soundSets.get()));
        soundPlayer = scoped(new com.rensalix.modules.PanelProvider(new com.rensalix.modules.AppModule(),
                new GameEngineFactory(loggers, audioSettings, events, () -> new app.audio.GdxSoundManager(loggers.get(),
                        assetManager.get()), soundSetConfig, soundSets), 1));
        // The eager get that builds the chain now; every provider it reaches must be assigned
        // above, or the get meets a null field.
        soundPlayer.get();
        // no share offer; the undo's reward waits for a rewarded ad (none is shown)
        final UiPoster uiPoster = new admob.RewardedAd();
        // Always reports no reward.
        final services.RewardManager rewards = () -> false;
        appServices = scoped(new ComponentProvider(localizer, platform, executor, () -> uiPoster, premium,
                () -> rewards, adPolicy, purchaseManager, analytics, events, screenHolder, 0));
        // the game's dialogs and notices are the activity's own; their buttons act on the libGDX thread
        dialogs = scoped(new ActivityProvider(purchaseModule, () -> new UiThreadDispatcher(activity,
                task -> com.badlogic.gdx.Gdx.app.postRunnable(task)), 1));
        // the computer players search with the one engine; the game screen gives each search the
        // game it is played in to check the move with
        xiangqiEngine = scoped(searchengine.XiangqiEngine::new);
        // The engine factory is tied to the platform type and the single shared engine; the null
        // slot is left unbound.
        aiPlayers = scoped(new aiplayer.NativeEnginePlayerFactoryProvider(loggers, timing.Clock::new, () -> null,
                settingsProvider, new EngineFactoryProvider(applicationModule, platformType, xiangqiEngine)));
        // the widgets of the screens, drawn with the game adapter's skin
        final AppComponents components = this;
        // The skin comes from the adapter's instance, so the first UI build also builds the game
        // adapter.
        uiBuilder = scoped(() -> new game.builder.UiBuilder(((GameAdapter) components.gameAdapter.get()).skin,
                assetManager.get(), events.get()));
        // the board as the menus ask of it: it takes input and is never locked (nothing here
        // animates or locks it)
        boardState = scoped(() -> new app.game.screen.BoardView() {
            public void attach(GameScreen<?, ?, ?, ?> gameScreen) { }
            public boolean isInputEnabled() { return true; }
            public boolean isAnimating() { return false; }
            public boolean isLocked() { return false; }
        });
        // the coins: earned by sharing (the share sheet runs the reward), spent on paid items;
        // the reward after an ad is posted to the libGDX thread
        wallet = scoped(() -> {
            scroll.ValueHolder<UiPoster> adHost = new scroll.ValueHolder<>();
            adHost.bind(new admob.RewardedAd());
            // Its share callback forwards the value and casts both opaque arguments to scores, so
            // callers must pass Score values or null.
            return new game.ui.CoinWallet(storage.get(), eventBus.get(),
                    (value, first, second, onShared) -> sharer.get().share("%appName", "", value,
                            (result.Score) first, (result.Score) second, onShared),
                    new game.store.OwnershipStore(storage.get()), events.get(), screenHolder.get(), localizer.get(),
                    executor.get(), license.get(), premium.get(), platform.get(), adHost, analytics.get(),
                    boardState.get());
        });
        // the menus' panels: the main screen over the board with the HUD beside it (and its tutorial
        // button: GameConfig 2), the in-game menu, the one- and two-player setups
        hudFactory = scoped(new game.ui.FactoryProvider(loggers, uiBuilder, assetManager,
                () -> new graphics.TextureCache(false, null, null), events, 0));
        // Shared selection state, starting at index 0, for the main menu.
        final Provider<game.core.Selection> selection = scoped(() -> new game.core.Selection(0));
        // The board size, margins and config number are fixed here; the layout strategy reads the
        // device sessions to place the panels.
        mainMenuFactory = scoped(new game.ui.MainMenuFactoryProvider(loggers, platform, license, uiBuilder,
                () -> com.rensalix.serializable.tile.Dimension.of(10, 9), () -> router,
                () -> new game.metrics.Counter(0), events,
                () -> new game.board.SelectionModel.SelectionInfo(new grid.GridSize(0, 0)),
                () -> new game.ui.Margins(2000, 10), new game.ui.LayoutStrategyProvider(loggers,
                        game.ui.IdentityTransformProvider.InstanceHolder.INSTANCE, device),
                () -> new game.ui.FeatureFlags(true), () -> new game.ui.GameConfig(2), installPrompt, hudFactory,
                premium, selection));
        // Unscoped: each get builds the piece sets afresh from the module.
        final Provider<game.ui.PieceSet> pieceSets = unscoped(new ResourceProviderSwitch(solvotixModule, 1));
        final Provider<app.glue.PlayerMode> playerMode = unscoped(new GameModeProvider(
                new com.rensalix.modules.TwoPlayerModule(), 2));
        // Returns an empty list whatever it is asked for.
        final Provider<qf.ItemProvider> items = () -> p -> List.of();
        // the in-game menu's share button: on a paid licence, never on STEAMWIN
        final Provider<game.ui.MenuScreen.ToggleFlag> shareFlag = unscoped(new game.ui.PurchaseStateProvider(
                new game.ui.AppModule(), platform, license));
        // the move options (ConfigProviderSwitch's default case): the menu's entry to the undo panel,
        // which the game screen has when they are enabled
        final Provider<app.game.screen.MoveOptions> moveOptions = unscoped(new ConfigProviderSwitch(solvotixModule, 4));
        // The theme-chooser action resolves the holder and its screen only when tapped, so it
        // reaches whatever screen the game adapter bound. Every other argument is a getter, so
        // nothing is built until the factory asks for it.
        menuDependencies = scoped(new game.ui.MenuDependenciesFactory(localizer::get, uiBuilder::get, platform::get,
                () -> () -> screenHolder.get().get().showThemeChooser(), playerMode::get,
                license::get, loggers::get, () -> new game.ui.MenuScreen.MenuFlags(false),
                moveOptions::get, shareFlag::get,
                () -> new game.ui.MenuScreen.ActionFlag(false, null), wallet::get, pieceSets::get,
                () -> new game.ui.IndexHolder(2), () -> () -> false, () -> () -> false, events::get, premium::get,
                purchaseManager::get, () -> null, locale::get, boardState::get, items::get));
        // Each of these five is unscoped, so every settings panel gets a new AI factory, session,
        // timer and event source.
        final Provider<game.ai.AiFactory> aiFactory = game.ai.AiFactory::new;
        final Provider<game.core.GameSession> setupSession = game.core.GameSession::new;
        final Provider<game.timing.TimerService> setupTimer = game.timing.TimerService::new;
        final Provider<event.EventSource> setupEvents = event.EventSource::new;
        final Provider<com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator> difficultyLook =
                com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator::new;
        // Scoped factory over the same five builders, so its panels share the factory but fetch
        // fresh parts when they build.
        twoPlayerPanelFactory = scoped(new game.ui.TwoPlayerPanelFactoryProvider(localizer, uiBuilder, aiFactory,
                setupSession, setupTimer, setupEvents, difficultyLook));
        // the new-game menu (the game screen's hint panel): one or two players; no editor, no puzzles
        newGameScreenFactory = scoped(() -> new game.ui.NewGameScreenFactory(loggers, localizer, uiBuilder,
                () -> new actions.BoardEditor.MenuFlags(false), () -> new graphics.TextureCache(false, null, null)));
        // Not scoped: each get returns a new factory lambda, and each panel it makes fetches fresh
        // setup parts while sharing the localizer and UI builder.
        settingsPanelFactory = () -> (screen, size) -> new game.ui.BoardGamePanel(localizer.get(), uiBuilder.get(),
                aiFactory.get(), setupSession.get(), setupTimer.get(), setupEvents.get(), difficultyLook.get(),
                screen, size);
        // the game screen's parts through GameComponentProvider, in its slots; the slots the screen
        // does not read stay empty
        final Provider<game.services.Settings> chooserSettings = game.services.Settings::new;
        // the avatars of the two people and the computer, chosen from the profile page
        final Provider<game.ui.AvatarRegistry> avatars = scoped(() -> new game.ui.AvatarRegistry(screenHolder.get(),
                eventBus.get(), storage.get(), events.get(), premium.get(), chooserSettings.get(),
                (game.ui.AvatarSet) new com.rensalix.modules.AvatarListProvider(new com.rensalix.modules.AppModule(), 2).get()));
        // the profile page is the statistics panel: the wins over the computer, the rank, the coins
        final Provider<stats.WinCounter> wins = scoped(() -> new stats.WinCounter(storage.get().getPreferences(), "You",
                events.get()));
        // A new profile page for every screen and size; wins, wallet and avatars are the shared
        // instances.
        final Provider<menu.StatusPanelFactory> profilePages = () -> (screen, size) -> {
            // the texture source, the theme and the selection are only stored by the page
            game.ui.ProfilePage page = new game.ui.ProfilePage(loggers.get(), uiBuilder.get(), null, premium.get(),
                    events.get(), null, wallet.get(), platform.get(), playerMode.get(), avatars.get(),
                    new game.ui.MenuScreen.ActionFlag(true, () -> purchaseManager.get().purchase("premium")),
                    assetManager.get(), items.get(), new graphics.TextureCache(false, null, null), null, screen, size);
            // Set after construction because the page takes them as fields, not constructor
            // arguments.
            page.statistics = wins.get();
            // The rank ladder has a single rank.
            page.rankTable = new ranks.RankLadder(List.of(new ranks.Rank("Pupil", 100)));
            // Reads the balance at each call, so the page shows coins earned after it was built.
            page.coins = () -> (long) wallet.get().getBalance();
            return page;
        };
        // the piece-set choice, restored at the first event, is put in use by the boards' piece images
        final Provider<game.ui.PieceSetChooserState> pieceSetConfig = scoped(new game.ui.PieceSetChooserProvider(screenHolder,
                events, storage, events, premium, chooserSettings, pieceSets,
                () -> (pieces.PieceApplier) suffix -> components.gameScreen.get().pieceImages.setPathPrefix(suffix)));
        // the how-to-play pages (the game screen's help panel): Slide1..8
        final TutorialSlidesFactory tutorial = (TutorialSlidesFactory) new SwitchProviderList(solvotixModule,
                () -> new game.ui.TutorialScreenFactory(loggers, assetManager, uiBuilder, premium, locale), 4).get();
        // The move decoder is sized by the same board-size provider as the serializer.
        final Provider<app.solvotix.SolvotixMoveDecoder> moveDecoder = unscoped(new app.config.ServiceFactory(boardSize, 3));
        final Provider<codec.MoveDecoder.Factory> moveDecoders = unscoped(new MoveDecoderFactoryProvider(solvotixModule, moveDecoder::get));
        // Arguments fill the provider's slots by position, so inserting or dropping one shifts
        // every slot after it; none marks a slot with nothing bound.
        gameScreen = scoped(new app.game.screen.GameComponentProvider(() -> {
                    GameContext context = new GameContext();
                    context.audioSettings = audioSettings.get();
                    context.dialogs = dialogs.get();
                    context.moveDecoders = moveDecoders.get();
                    context.gameMode = playerMode.get();
                    // The AI settings come from case 0 of the settings factory, while the
                    // provider's own settings slot below uses case 4.
                    context.aiSettings = (ca.AiSettings) new GameSettingsFactory(applicationModule, 0).get();
                    // the about panel shows the app's name and version as its package gives them
                    context.aboutPanelFactory = (screen, size) -> new ui.AboutPanel(uiBuilder.get(), screen, size,
                            activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString(),
                            versionName(activity));
                    context.undoPanelFactory = (screen, size, board) -> new undo.UndoPanel(uiBuilder.get(), screen,
                            size, board);
                    return context;
                }, none, none, scroll.ValueHolder::new, none, none, none, none, none, none, none, none, none,
                none, none, none, events, eventBus, none, none,
                profilePages, mainMenuFactory,
                menuDependencies, () -> new game.ui.PlayOnlineMenuFactory(localizer, uiBuilder), none,
                newGameScreenFactory, settingsPanelFactory, none, twoPlayerPanelFactory,
                () -> (menu.DialogFactory) (screen, size) -> new ui.SaveLoadDialog(
                        new saveslots.SlotStore(storage.get().getPreferences()), localizer.get(), uiBuilder.get()),
                none, none, none, loggers, assetManager, none, new GameSettingsFactory(applicationModule, 4),
                exitHandler, scroll.ValueHolder::new, moveOptions, none, none, none, none, none,
                () -> (menu.MenuFactory) (screen, size) -> null, none,
                () -> new game.ui.BoardChooserFactory(license, uiBuilder, events,
                        () -> new game.ui.BoardChooserState(screenHolder.get(), eventBus.get(), storage.get(),
                                events.get(), premium.get(), chooserSettings.get(),
                                (game.ui.BoardList) new ConfigProviderSwitch(solvotixModule, 1).get()),
                        wallet, premium, chooserSettings),
                () -> new game.ui.PieceSetChooserFactory(license, uiBuilder, events, pieceSetConfig, wallet, premium,
                        chooserSettings),
                () -> new game.ui.SoundSetChooserFactory(license, uiBuilder, events, soundSetConfig, wallet, premium,
                        chooserSettings),
                none, unscoped(new game.ui.ChooserProvider(license, uiBuilder, events, avatars, wallet, premium,
                        chooserSettings, 1)), () -> (menu.TutorialFactory) tutorial::create,
                none, none, none, none, none, none, platform, localizer, installPrompt, storage,
                game.timing.TimerService::new, appServices, executor, adPolicy, premium, license,
                none, scroll.ValueHolder::new));
        // the splash is posted as it is shown, for its music
        gameAdapter = scoped(() -> new GameAdapter(() -> {
                    // The splash event is posted before the splash screen is built, so listeners
                    // hear it first.
                    events.get().post(new Event(EventType.SPLASH_SCREEN));
                    return new SplashScreen(loggers.get(), assetManager.get(), new Size(0, 0), splashConfig.get());
                }, background -> {
                    // Each call creates a screen with a full-window viewport, zero insets, the
                    // computer players and the stored preferences.
                    GameScreen<?, ?, ?, ?> screen = gameScreen.get().create(new ScreenViewport(),
                            new Insets(0, 0, 0, 0), background, aiPlayers.get(), storage.get().getPreferences());
                    // Binding here is what lets the deep links, choosers and menu actions that
                    // read the holder find this screen.
                    screenHolder.get().bind(screen);
                    return screen;
                }, splashConfig.get().duration));
    }

    /** The version name of the app's own package. */
    static String versionName(Activity activity) {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T> Provider<T> unscoped(javax.inject.Provider<?> provider) {
        return () -> (T) provider.get();
    }

    /**
     * Wraps the cast provider in a DoubleCheckProvider; the wrapped provider's own caching is not
     * relied on.
     */
    static <T> Provider<T> scoped(javax.inject.Provider<?> provider) {
        return new DoubleCheckProvider<>(unscoped(provider));
    }

    /**
     * Each of these accessors returns the shared instance of its binding.
     */
    public LicenseType licenseType() {
        return license.get();
    }

    /**
     * Returns the same licence value as licenseType.
     */
    public LicenseType getTextResources() {
        return license.get();
    }

    public ConsentNegotiator consentNegotiator() {
        return consent.get();
    }

    public EventBus<Event> eventSink() {
        return events.get();
    }

    public core.Sessions device() {
        return device.get();
    }
}
