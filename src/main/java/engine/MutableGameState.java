package engine;

import com.rensalix.serializable.move.PieceMove;

import game.GameContext;
import game.MoveEffect;
import logging.ComponentRegistry;
import state.BoardGameState;
import state.CellBoardGameState;

import java.util.List;

/** A game context over a game that moves are played on. */
public abstract class MutableGameState implements BoardGameContext {
    public final ComponentRegistry componentRegistry;

    public final CellBoardGameState game;

    public MutableGameState(ComponentRegistry componentRegistry, CellBoardGameState game) {
        this.componentRegistry = componentRegistry;
        this.game = game;
    }

    @Override
    public abstract GameContext copy();

    public abstract BoardGameState getState();

    /** Plays the move and tells what it changed on the board. */
    public abstract MoveEffect computeDiff(PieceMove move);

    /** The moves played since the game started. */
    public List<? extends PieceMove> getMoves() {
        return game.getMoves();
    }
}
