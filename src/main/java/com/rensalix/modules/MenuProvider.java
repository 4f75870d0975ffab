/*
 * Serves four values by index. StoreLinks and Settings from the wrapped provider are passed
 * through with null checks, index 1 assembles a three-menu MenuBar from a MenuBarFactory, and any
 * other index turns a Locale into a fixed-width layout. The menu bar and layout are derived on
 * each get() call, while the other two come straight from upstream. As in the sibling providers,
 * provider.get() always runs before module is checked.
 */
package com.rensalix.modules;

import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import actions.GameActions;
import javax.inject.Provider;
import load.LoadActions;
import menu.Menu;
import menu.MenuBar;
import menu.MenuBarFactory;
import menu.MenuItem;
import platform.Platform;
import rating.RateAction;
import save.SaveActions;
import screen.FullScreenAction;
import game.services.Settings;
import shortcut.Shortcut;
import store.AppRating;
import store.StoreLinks;
import text.Labels;
import undo.UndoActions;

public final class MenuProvider implements Provider {
    // Selects which binding get() serves.
    public final int index;
    public final AppModule module;
    /**
     * Its value is cast by branch to StoreLinks, MenuBarFactory, Settings or Locale; a wrong
     * pairing raises ClassCastException.
     */
    public final Provider provider;

    public MenuProvider(AppModule module, Provider provider, int index) {
        this.index = index;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (index) {
            case 0:
                {
                    StoreLinks storeLinks = (StoreLinks) provider.get();
                    Objects.requireNonNull(module);
                    Objects.requireNonNull(storeLinks, "Cannot return null from a non-@Nullable @Provides method");
                    return storeLinks;
                }
            case 1:
                {
                    MenuBarFactory menuFactory = (MenuBarFactory) provider.get();
                    Objects.requireNonNull(module);
                    // A null factory fails here, before any item is built.
                    Objects.requireNonNull(menuFactory);
                    // The Game menu holds the factory's own game items, a separator, Replay only
                    // when replayEnabled is set, then Save and Load. With replay off and no
                    // factory items, it holds a separator, Save and Load.
                    ArrayList<MenuItem> gameItems = new ArrayList<>();
                    gameItems.addAll(menuFactory.gameMenuItems.items());
                    gameItems.add(MenuItem.separator());
                    if (menuFactory.config.replayEnabled) {
                        gameItems.add(menuFactory.item("Replay Game", Character.valueOf('R'), GameActions.REPLAY));
                    }
                    gameItems.add(menuFactory.item("Save Game", Character.valueOf('S'), SaveActions.SAVE));
                    gameItems.add(menuFactory.item("Load Game", Character.valueOf('L'), LoadActions.LOAD));
                    Menu gameMenu = new Menu("Game", gameItems);
                    // The Play menu starts with Undo and Full Screen; the extra items and the mode
                    // toggle each get a leading separator only when present, so an empty extra
                    // list adds nothing.
                    ArrayList playItems = new ArrayList<>();
                    playItems.add(menuFactory.item("Undo", Character.valueOf('Z'), UndoActions.UNDO));
                    playItems.add(menuFactory.item("Full Screen", Character.valueOf('F'), new FullScreenAction(menuFactory, 10)));
                    List<MenuItem> extraPlayItems = menuFactory.playMenuItems.items();
                    if (!extraPlayItems.isEmpty()) {
                        playItems.add(MenuItem.separator());
                        playItems.addAll(extraPlayItems);
                    }
                    if (menuFactory.modeToggle.enabled) {
                        playItems.add(MenuItem.separator());
                        // The label comes from the current mode, and no shortcut character is
                        // given.
                        playItems.add(menuFactory.item(Labels.labelFor(menuFactory.modeToggle.mode), null, GameActions.TOGGLE_MODE));
                    }
                    Menu playMenu = new Menu("Play", playItems);
                    Platform ios = Platform.IOS;
                    Platform osx = Platform.OSX;
                    // The Store menu puts the rating item first, then OSX shortcut items, then iOS
                    // shortcut items, each group preceded by a separator only when that platform
                    // has shortcuts. With none for either platform, the menu holds just the rating
                    // item.
                    ArrayList<MenuItem> storeItems = new ArrayList<>();
                    AppRating rating = menuFactory.rating;
                    // Checked because the RateAction below is built from it; a null rating stops
                    // the whole menu bar from being built.
                    Objects.requireNonNull(rating);
                    storeItems.add(MenuItem.create("Love this game? Please rate it.", null, new RateAction(rating, 3)));
                    List<Shortcut> osxShortcuts = menuFactory.shortcuts.forPlatform(osx);
                    if (!osxShortcuts.isEmpty()) {
                        storeItems.add(MenuItem.separator());
                        for (Shortcut shortcut : osxShortcuts) {
                            storeItems.add(menuFactory.shortcutItem(osx, shortcut));
                        }
                    }
                    List<Shortcut> iosShortcuts = menuFactory.shortcuts.forPlatform(ios);
                    if (!iosShortcuts.isEmpty()) {
                        storeItems.add(MenuItem.separator());
                        for (Shortcut shortcut : iosShortcuts) {
                            storeItems.add(menuFactory.shortcutItem(ios, shortcut));
                        }
                    }
                    // Menus are ordered Game, Play, Store.
                    ImmutableList menus = ImmutableList.of(gameMenu, playMenu, new Menu("Store", storeItems));
                    return new MenuBar(menus);
                }
            case 2:
                {
                    Settings settings = (Settings) provider.get();
                    Objects.requireNonNull(module);
                    Objects.requireNonNull(settings, "Cannot return null from a non-@Nullable @Provides method");
                    return settings;
                }
            default:
                {
                    // A null locale throws NullPointerException at getLanguage().
                    Locale locale = (Locale) provider.get();
                    Objects.requireNonNull(module);
                    String language = locale.getLanguage();
                    Objects.requireNonNull(language);
                    Object localeLayout;
                    // Maps the language code to one of three shared layout instances: "fr" and
                    // "in" give MediumLayout (width 660), "ja" gives LargeLayout (700), and every
                    // other code gives SmallLayout (540). For example, Locale.FRANCE yields "fr"
                    // and therefore width 660.
                    switch (language) {
                        case "fr":
                            localeLayout = MediumLayout.INSTANCE;
                            break;
                        case "in":
                            localeLayout = MediumLayout.INSTANCE;
                            break;
                        case "ja":
                            localeLayout = LargeLayout.INSTANCE;
                            break;
                        default:
                            localeLayout = SmallLayout.INSTANCE;
                            break;
                    }
                    return localeLayout;
                }
        }
    }
}
