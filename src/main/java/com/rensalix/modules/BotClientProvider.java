/*
 * Serves one of two bindings. Index 0 casts the wrapped provider's result to BotClient, and any
 * other index casts it to MoveRecorder; then module and the result are null-checked. The provider
 * runs before either check, so its work happens even when module is null.
 */
package com.rensalix.modules;

import java.util.Objects;

import bot.BotClient;
import core.MoveRecorder;
import javax.inject.Provider;

/**
 * Index 0 serves BotClient; every other index serves MoveRecorder.
 */
public final class BotClientProvider implements Provider {
    // Selects which binding get() serves.
    public final int index;
    public final GameModule module;
    public final Provider provider;

    public BotClientProvider(GameModule module, Provider provider, int index) {
        this.index = index;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (index) {
            case 0:
                {
                    BotClient botClient = (BotClient) provider.get();
                    Objects.requireNonNull(module);
                    // A null result stops here with a NullPointerException carrying this message
                    // instead of reaching the caller.
                    Objects.requireNonNull(botClient, "Cannot return null from a non-@Nullable @Provides method");
                    return botClient;
                }
            default:
                {
                    MoveRecorder moveRecorder = (MoveRecorder) provider.get();
                    Objects.requireNonNull(module);
                    Objects.requireNonNull(moveRecorder, "Cannot return null from a non-@Nullable @Provides method");
                    return moveRecorder;
                }
        }
    }
}
