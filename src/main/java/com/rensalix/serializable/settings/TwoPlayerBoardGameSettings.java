package com.rensalix.serializable.settings;

import com.rensalix.serializable.side.GameSide;

/** The settings a game starts with: who plays which side, how strong the computer is, the time. */
public class TwoPlayerBoardGameSettings {
    public final GameSettingsType type;

    /** The side of the player on this device; null when both sides play here. */
    public final GameSide humanSide;

    /** The computer's strength; null when it does not play. */
    public final AIDifficulty difficulty;

    public final TimeConstraints timeConstraints;

    /** The position the game starts from; null for the initial position. */
    public final String state;

    public TwoPlayerBoardGameSettings(GameSettingsType type, GameSide humanSide, AIDifficulty difficulty,
                                      TimeConstraints timeConstraints, String state) {
        this.type = type;
        this.humanSide = humanSide;
        this.difficulty = difficulty;
        this.timeConstraints = timeConstraints;
        this.state = state;
    }

    public static TwoPlayerBoardGameSettings onePlayer(GameSide humanSide, AIDifficulty difficulty, TimeConstraints timeConstraints) {
        return new TwoPlayerBoardGameSettings(GameSettingsType.ONE_PLAYER, humanSide, difficulty, timeConstraints, null);
    }

    public static TwoPlayerBoardGameSettings online(GameSide humanSide, TimeConstraints timeConstraints) {
        return new TwoPlayerBoardGameSettings(GameSettingsType.NETWORK, humanSide, null, timeConstraints, null);
    }

    public static TwoPlayerBoardGameSettings twoPlayer(TimeConstraints timeConstraints) {
        return new TwoPlayerBoardGameSettings(GameSettingsType.TWO_PLAYER, null, null, timeConstraints, null);
    }

    public GameSettingsType getType() {
        return type;
    }

    public Object getState() {
        return state;
    }

    public TimeConstraints getTimeConstraints() {
        return timeConstraints;
    }

    /** Whether a person plays the side: both sides in a two-player game, else only humanSide. */
    public boolean isHuman(GameSide side) {
        return type == GameSettingsType.TWO_PLAYER || side == humanSide;
    }
}
