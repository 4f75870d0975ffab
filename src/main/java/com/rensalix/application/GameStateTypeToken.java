package com.rensalix.application;

import com.google.common.reflect.TypeToken;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.solvotix.models.SolvotixPieceMove;

// Captures the full generic type of the two-player game state.
class GameStateTypeToken extends TypeToken<TwoPlayerBoardGameState<Cell, Dimension, SolvotixPieceMove>>
{
    /**
     * The module argument is ignored; this subclass exists so TypeToken can read the full generic
     * state type at runtime.
     */
    public GameStateTypeToken(NonGWTSolvotixCoreModule module) {
    }
}
