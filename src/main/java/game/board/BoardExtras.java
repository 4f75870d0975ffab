/*
 * Gives callers the two side panels and a way to lay them out, then hands them each game change
 * through the on-methods: move, board, setting, players, turn, flags, side, reset and clear.
 */
package game.board;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.side.GameSide;

import moves.Move;

/**
 * The panels beside the board and the game's changes they follow.
 */
public interface BoardExtras {
    Actor getFirstPanel();

    Actor getSecondPanel();

    void layoutPanels();

    void onUpdate(Move move, Integer index);

    /**
     * In this package BoardView names game.board.BoardView, the zoomable group, not the boardview
     * interface.
     */
    void onBoardChanged(BoardView<?, ?, ?> board);

    void onSettingChanged(GameSettingsType setting, String value);

    void onPlayersChanged(String mode, AIDifficulty difficulty, Integer moveCount, String mode2, AIDifficulty difficulty2, Integer moveCount2);

    void onTurnChanged(boolean isAi, int timeLimit, int moveCount);

    void onReset();

    void onFlagsChanged(boolean flag1, boolean flag2);

    void onSideChanged(GameSide side, boolean flag1, boolean flag2);

    void onClear();
}
