/*
 * Supplies default game-settings objects chosen by id, building a new one on each call and
 * requiring a non-null ApplicationModule on every path. Ids 0 and 2 pass the module itself to what
 * they build. The other ids use fixed values: selection index 0, the default preset, a one-player
 * settings object, or for any unlisted id the full difficulty list.
 */
package com.rensalix.application;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import java.util.Arrays;
import java.util.Objects;

import gameplay.DifficultyOptions;
import javax.inject.Provider;
import options.Presets;
import settings.SettingsOption;
import ui.SelectionIndex;

public final class GameSettingsFactory implements Provider {
    public final ApplicationModule module;

    public final int caseId;

    public GameSettingsFactory(
            ApplicationModule module, int id) {
        this.caseId = id;
        this.module = module;
    }

    @Override
    public Object get() {
        switch (caseId) {
            case 0: {
                Objects.requireNonNull(module);
                AIDifficultySettings instance = new AIDifficultySettings(module);
                return (instance);
            }
            case 1: {
                Objects.requireNonNull(module);
                // The selection starts at index 0, the first entry.
                SelectionIndex instance = new
                        SelectionIndex(0);
                return (instance);
            }
            case 2: {
                Objects.requireNonNull(module);
                SettingsModule instance = new SettingsModule(module);
                return (instance);
            }
            case 3: {
                Objects.requireNonNull(module);
                SettingsOption instance = new SettingsOption(Presets.DEFAULT);
                return (instance);
            }
            case 4: {
                Objects.requireNonNull(module);
                // Fixed defaults are GameSide.FIRST, AIDifficulty.MEDIUM and
                // TimeConstraints.TIME_10. A null result from this factory method throws
                // NullPointerException with the named message.
                TwoPlayerBoardGameSettings instance = TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST,
                        AIDifficulty.MEDIUM, TimeConstraints.TIME_10);
                Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                return (instance);
            }
            default: {
                Objects.requireNonNull(module);
                // values() returns the constants in declaration order, so the options list every
                // difficulty in that order, as a fixed-size list backed by a fresh array.
                DifficultyOptions instance = new DifficultyOptions(Arrays.asList(AIDifficulty.values()));
                return (instance);
            }

        }
    }
}
