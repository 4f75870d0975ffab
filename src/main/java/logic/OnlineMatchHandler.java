package logic;

import app.solvotix.SolvotixMoveDecoder;

import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.tile.DimensionType;

import java.util.function.Supplier;

import codec.MoveDecoder;
import events.Event;
import events.EventBus;
import logging.Logger;

/** What an online match update reads and changes. */
public class OnlineMatchHandler {
    /** Gives the move decoder for a board size. */
    public static class MoveDecoders {
        public MoveDecoder forDimension(DimensionType dimension) {
            return new SolvotixMoveDecoder((Dimension) dimension);
        }
    }

    public final Match currentMatch;

    public final Match history;

    public final Match moveApplier;

    public final Supplier<Match> sessionState;

    public final StateCodec stateCodec;

    public final MoveDecoders moveDecoders = new MoveDecoders();

    public final ChangeNotifier listeners;

    public final SessionController sessionController;

    public final EventBus<Event> events;

    public final Logger log;

    public OnlineMatchHandler(Match match, StateCodec stateCodec, ChangeNotifier listeners,
                              SessionController sessionController, EventBus<Event> events, Logger log) {
        this.currentMatch = match;
        this.history = match;
        this.moveApplier = match;
        this.sessionState = () -> match;
        this.stateCodec = stateCodec;
        this.listeners = listeners;
        this.sessionController = sessionController;
        this.events = events;
        this.log = log;
    }
}
