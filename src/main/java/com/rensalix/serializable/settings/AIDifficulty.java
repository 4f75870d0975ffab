package com.rensalix.serializable.settings;

/** The six strengths of the computer player, weakest first. */
public enum AIDifficulty {
    BEGINNER,
    EASY,
    MEDIUM,
    HARD,
    EXPERT,
    MASTER;

    /** The value of the difficulty among six given in the order of the levels. */
    public static int get(AIDifficulty difficulty, int beginner, int easy, int medium, int hard, int expert, int master) {
        return new int[]{beginner, easy, medium, hard, expert, master}[difficulty.ordinal()];
    }
}
