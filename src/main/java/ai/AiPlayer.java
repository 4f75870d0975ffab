package ai;

import com.rensalix.serializable.side.GameSide;

import java.util.concurrent.Executor;

import events.EventBus;
import logging.Logger;
import players.MovePlayer;

/** A computer player that chooses its moves off the game thread and hands them on. */
public class AiPlayer {
    public final MovePlayer strategy;
    public final GameSide side;
    public final Executor executor;
    public final Logger logger;
    public final EventBus listener;

    public AiPlayer(MovePlayer strategy, GameSide side, Executor executor, Logger logger, EventBus listener) {
        this.strategy = strategy;
        this.side = side;
        this.executor = executor;
        this.logger = logger;
        this.listener = listener;
    }
}
