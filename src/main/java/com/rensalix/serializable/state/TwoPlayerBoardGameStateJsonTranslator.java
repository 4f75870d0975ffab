package com.rensalix.serializable.state;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** Writes game states as JSON. */
public final class TwoPlayerBoardGameStateJsonTranslator {
    private static final Gson COMPACT = new Gson();

    private static final Gson FULL = new GsonBuilder().serializeNulls().create();

    private TwoPlayerBoardGameStateJsonTranslator() {
    }

    public static String toJson(TwoPlayerBoardGameState state) {
        return COMPACT.toJson(state);
    }

    /** Leaves out the fields that are null. */
    public static String toJsonCompact(TwoPlayerBoardGameState state) {
        return COMPACT.toJson(state);
    }

    /** Writes every field, null ones too. */
    public static String toJsonFull(TwoPlayerBoardGameState state) {
        return FULL.toJson(state);
    }
}
