/*
 * Chooses the keyboard shortcut map for the current platform, reading the Platform and the
 * Shortcuts.Defaults from their providers on every get() call. The platform's ordinal picks a
 * branch: some reuse the defaults' mobile or desktop maps, one merges the desktop map with a fixed
 * OSX shortcut list, one builds a fixed HTML list, and the rest return an empty map. Both
 * providers are queried before module is checked, so they run even when module is null.
 */
package com.rensalix.modules;

import com.google.common.collect.ImmutableMap;
import com.rensalix.serializable.move.PieceMove;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;
import piece.PieceType;
import platform.Platform;
import render.BoardRender;
import shortcut.KeyMap;
import shortcut.Shortcut;
import shortcut.Shortcuts;

public final class PlatformKeyMapProvider<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends BoardRender> implements Provider {
    public final GameModule<TYPE, MOVE, RENDER> module;
    public final Provider<Platform> platformProvider;
    /**
     * Its value is dereferenced in the mobile and desktop branches and null-checked in the others,
     * so every path fails on a null value.
     */
    public final Provider<Shortcuts.Defaults> defaultsProvider;

    public PlatformKeyMapProvider(GameModule<TYPE, MOVE, RENDER> module, Provider<Platform> platformProvider,
            Provider<Shortcuts.Defaults> defaultsProvider) {
        this.module = module;
        this.platformProvider = platformProvider;
        this.defaultsProvider = defaultsProvider;
    }

    @Override
    public Object get() {
        Platform platform = platformProvider.get();
        Shortcuts.Defaults defaults = defaultsProvider.get();
        Objects.requireNonNull(module);
        // Ordinals 0 and 1 get the mobile map, 3 the desktop map, 4 the desktop map plus the OSX
        // shortcuts, and 7 the HTML shortcuts. Every other ordinal falls back to an empty map. A null
        // platform throws here.
        int ordinal = platform.ordinal();
        KeyMap keyMap;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 7) {
                            // A null defaults still fails here, though this branch builds its map
                            // from an empty map.
                            Objects.requireNonNull(defaults);
                            keyMap = new KeyMap(ImmutableMap.of());
                        } else {
                            Objects.requireNonNull(defaults);
                            // KeyMap.of receives the HTML shortcuts in the order written here,
                            // which is not numeric order.
                            Shortcut[] htmlShortcuts = {Shortcuts.HTML_SHORTCUT_3, Shortcuts.HTML_SHORTCUT_6,
                                    Shortcuts.HTML_SHORTCUT_4, Shortcuts.HTML_SHORTCUT_2, Shortcuts.HTML_SHORTCUT_5,
                                    Shortcuts.HTML_SHORTCUT_1, Shortcuts.HTML_SHORTCUT_7, Shortcuts.HTML_SHORTCUT_10,
                                    Shortcuts.HTML_SHORTCUT_11, Shortcuts.HTML_SHORTCUT_9, Shortcuts.HTML_SHORTCUT_8,
                                    Shortcuts.HTML_SHORTCUT_12, Shortcuts.HTML_SHORTCUT_14, Shortcuts.HTML_SHORTCUT_13};
                            keyMap = KeyMap.of(Platform.HTML, htmlShortcuts);
                        }
                    } else {
                        // Desktop key map merged with the OSX-only shortcuts.
                        KeyMap[] keyMaps = new KeyMap[2];
                        keyMaps[0] = defaults.desktopKeyMap();
                        // The OSX list is likewise passed in the order written, not by number.
                        Shortcut[] osxShortcuts = {Shortcuts.OSX_SHORTCUT_8, Shortcuts.OSX_SHORTCUT_9,
                                Shortcuts.OSX_SHORTCUT_10, Shortcuts.OSX_SHORTCUT_12, Shortcuts.OSX_SHORTCUT_1,
                                Shortcuts.OSX_SHORTCUT_2, Shortcuts.OSX_SHORTCUT_3, Shortcuts.OSX_SHORTCUT_7,
                                Shortcuts.OSX_SHORTCUT_6, Shortcuts.OSX_SHORTCUT_4, Shortcuts.OSX_SHORTCUT_13,
                                Shortcuts.OSX_SHORTCUT_15, Shortcuts.OSX_SHORTCUT_11, Shortcuts.OSX_SHORTCUT_5,
                                Shortcuts.OSX_SHORTCUT_14};
                        keyMaps[1] = KeyMap.of(Platform.OSX, osxShortcuts);
                        // Merging copies the desktop map first and the OSX map second, so with
                        // HashMap.putAll a second entry for the same Platform key replaces the
                        // first rather than joining its list. For example, a desktop map already
                        // holding an OSX list would lose it to the fixed OSX list. A new map is
                        // built on each call.
                        HashMap<Platform, List<Shortcut>> map = new HashMap<>();
                        for (int i = 0; i < 2; i++) {
                            map.putAll(keyMaps[i].byPlatform);
                        }
                        keyMap = new KeyMap(map);
                    }
                } else {
                    // Returned as given by defaults, with no copy made here.
                    keyMap = defaults.desktopKeyMap();
                }
            } else {
                keyMap = defaults.mobileKeyMap();
            }
        } else {
            keyMap = defaults.mobileKeyMap();
        }
        return keyMap;
    }
}
