/*
 * Decides whether a piece is locked. Only second-side pieces in two-player games are locked, and
 * only when neither a premium session nor the platform unlocks them and the platform is not HTML.
 */
package com.rensalix.application;

import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.solvotix.models.SolvotixPieceType;

import piece.PieceType;
import pieces.PiecePredicate;
import platform.Platform;
import game.services.Sessions;
import settings.SettingsStore;

public final class PieceFilter implements PiecePredicate
{
    public final Sessions premium;
    public final Platform platform;
    public final SettingsStore settings;
    
    @Override
    public final boolean isLocked(final PieceType pieceType) {
        final PieceFilter pieceFilter = this;
        final Sessions premium = pieceFilter.premium;
        final Platform platform = pieceFilter.platform;
        final SettingsStore settings = pieceFilter.settings;
        // The cast runs before any check, so a PieceType other than SolvotixPieceType throws
        // ClassCastException even for premium users.
        final SolvotixPieceType obj = (SolvotixPieceType)pieceType;
        // The conditions are ANDed with short-circuit, so settings are read only when the first
        // three pass.
        final boolean locked = !premium.isActive() && !platform.isUnlocked() && platform != Platform.HTML && settings.getSettings().getType() == GameSettingsType.TWO_PLAYER && obj.getSide() == GameSide.SECOND;
        return locked;
    }
    
    public PieceFilter(final Sessions premium, final Platform platform, final SettingsStore settings) {
        this.premium = premium;
        this.platform = platform;
        this.settings = settings;
    }
}
