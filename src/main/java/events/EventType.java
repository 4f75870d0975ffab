package events;

/**
 * The type of an {@link Event}. The order is fixed: a match result is ordinal 21 (a
 * MatchResultEvent) and a sound to play is ordinal 66 (a {@link SoundEvent}).
 */
public enum EventType {
    CELL_SELECTED, INVALID_CELL_SELECTED, INVALID_MOVE, NULL_MOVE_MADE,
    SURRENDER_FAILED, SPLASH_SCREEN, SCORING, PROMOTION,
    NEW_HIGH_SCORE, MOVE_MADE, NO_MOVEMENT_BASED_MOVE_MADE, PIECES_CAPTURED,
    UI_CLICK, UI_CLICK_DISABLED, CHECKED, PIECE_SET_CHANGED,
    PLAYER_AVATAR_CHANGED, PUZZLE_BOARD_UPDATED, PUZZLE_CHANGED, PUZZLE_STATUS_UPDATED,
    // Unnamed types keep the ordinals below in place: events are also posted by ordinal.
    TYPE_20, MATCH_RESULT, TYPE_22, TYPE_23, TYPE_24, TYPE_25, TYPE_26, TYPE_27,
    TYPE_28, TYPE_29, TYPE_30, TYPE_31, TYPE_32, TYPE_33, TYPE_34, TYPE_35,
    TYPE_36, TYPE_37, TYPE_38, TYPE_39, TYPE_40, TYPE_41, TYPE_42, TYPE_43,
    TYPE_44, TYPE_45, TYPE_46, TYPE_47, TYPE_48, TYPE_49, TYPE_50, TYPE_51,
    TYPE_52, TYPE_53, TYPE_54, TYPE_55, TYPE_56, TYPE_57, TYPE_58, TYPE_59,
    TYPE_60, TYPE_61, TYPE_62, TYPE_63, TYPE_64, TYPE_65,
    PLAY_SOUND,
    // the type of the events built by a number
    NONE
}
