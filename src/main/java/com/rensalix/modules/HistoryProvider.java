/*
 * Passes through the game history tracker from trackerProvider. It fails with NullPointerException
 * when module is null or when the tracker is null, the latter carrying the @Provides message. The
 * tracker is fetched before the module check, so trackerProvider.get() runs even when module is
 * null.
 */
package com.rensalix.modules;

import com.rensalix.serializable.move.PieceMove;

import java.util.Objects;

import history.GameHistory;
import javax.inject.Provider;
import piece.PieceType;
import render.BoardRender;

public final class HistoryProvider<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends BoardRender> implements Provider {
    public final GameModule<TYPE, MOVE, RENDER> module;
    public final Provider<GameHistory.Tracker<TYPE>> trackerProvider;

    public HistoryProvider(GameModule<TYPE, MOVE, RENDER> module, Provider<GameHistory.Tracker<TYPE>> trackerProvider) {
        this.module = module;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public Object get() {
        GameHistory.Tracker tracker = trackerProvider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
        return tracker;
    }
}
