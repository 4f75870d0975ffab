package com.rensalix.serializable.timecontrol;

import com.rensalix.serializable.side.GameSide;

/** The time the sides have left. */
public interface TimeProfile {
    /** Milliseconds the side has left for the game. */
    long getRemainingMillis(GameSide side);
}
