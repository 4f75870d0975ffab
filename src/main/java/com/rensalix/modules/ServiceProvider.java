/*
 * Hands out a UiKit, CellMapper or PieceFactory by index, and for any index other than 0 to 2 an
 * ActionManager, each obtained from the wrapped provider and returned unchanged. Every branch
 * follows the same order: fetch from upstream, require a non-null module, then require a non-null
 * value with the @Provides error message.
 */
package com.rensalix.modules;

import java.util.Objects;

import core.ActionManager;
import core.PieceFactory;
import javax.inject.Provider;
import kit.UiKit;
import mapping.CellMapper;

public final class ServiceProvider implements Provider {
    // Selects which binding get() serves.
    public final int index;
    public final GameModule module;
    /**
     * Its result is cast to the branch's type; pairing an index with a provider of another type
     * raises ClassCastException at that cast.
     */
    public final Provider provider;

    public ServiceProvider(GameModule module, Provider provider, int index) {
        this.index = index;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Indexes 0, 1 and 2 are matched; 3, negative values and anything larger reach the
        // ActionManager branch.
        switch (index) {
            case 0:
                {
                    UiKit uiKit = (UiKit) provider.get();
                    Objects.requireNonNull(module);
                    Objects.requireNonNull(uiKit, "Cannot return null from a non-@Nullable @Provides method");
                    return uiKit;
                }
            case 1:
                {
                    CellMapper cellMapper = (CellMapper) provider.get();
                    Objects.requireNonNull(module);
                    Objects.requireNonNull(cellMapper, "Cannot return null from a non-@Nullable @Provides method");
                    return cellMapper;
                }
            case 2:
                {
                    PieceFactory pieceFactory = (PieceFactory) provider.get();
                    Objects.requireNonNull(module);
                    Objects.requireNonNull(pieceFactory, "Cannot return null from a non-@Nullable @Provides method");
                    return pieceFactory;
                }
            default:
                {
                    ActionManager actionManager = (ActionManager) provider.get();
                    Objects.requireNonNull(module);
                    Objects.requireNonNull(actionManager, "Cannot return null from a non-@Nullable @Provides method");
                    return actionManager;
                }
        }
    }
}
