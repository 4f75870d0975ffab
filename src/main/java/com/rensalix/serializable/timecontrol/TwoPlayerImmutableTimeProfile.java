package com.rensalix.serializable.timecontrol;

import com.rensalix.serializable.side.GameSide;

/** A fixed reading of the time both sides have left. */
public final class TwoPlayerImmutableTimeProfile implements TimeProfile {
    public final long firstMillis;

    public final long secondMillis;

    public TwoPlayerImmutableTimeProfile(long firstMillis, long secondMillis) {
        this.firstMillis = firstMillis;
        this.secondMillis = secondMillis;
    }

    @Override
    public long getRemainingMillis(GameSide side) {
        return side == GameSide.FIRST ? firstMillis : secondMillis;
    }

    /** For each side the smaller of the two readings; a missing reading (null) leaves the other. */
    public static TimeProfile createMin(TimeProfile a, TimeProfile b) {
        if (a == null || b == null) {
            return a == null ? b : a;
        }
        return new TwoPlayerImmutableTimeProfile(
                Math.min(a.getRemainingMillis(GameSide.FIRST), b.getRemainingMillis(GameSide.FIRST)),
                Math.min(a.getRemainingMillis(GameSide.SECOND), b.getRemainingMillis(GameSide.SECOND)));
    }
}
