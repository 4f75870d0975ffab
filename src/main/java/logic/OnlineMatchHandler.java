/*
 * Bundles what an online match update works with: one Match, held under three field names and a
 * supplier, plus the state codec, move decoders, change notifier, session controller, event bus
 * and logger. All of them are set once in the constructor and exposed as final fields.
 */
package logic;

import java.util.function.Supplier;

import codec.MoveDecoder;
import events.Event;
import events.EventBus;
import logging.Logger;

/** What an online match update reads and changes. */
public class OnlineMatchHandler {
    public final Match currentMatch;

    public final Match history;

    public final Match moveApplier;

    public final Supplier<Match> sessionState;

    public final StateCodec stateCodec;

    public final MoveDecoder.Factory moveDecoders;

    public final ChangeNotifier listeners;

    public final SessionController sessionController;

    public final EventBus<Event> events;

    public final Logger log;

    public OnlineMatchHandler(Match match, StateCodec stateCodec, ChangeNotifier listeners,
                              SessionController sessionController, EventBus<Event> events, Logger log,
                              MoveDecoder.Factory moveDecoders) {
        this.currentMatch = match;
        this.history = match;
        this.moveApplier = match;
        // The lambda returns the match given to the constructor, so every call yields the same
        // object as the three Match fields.
        this.sessionState = () -> match;
        this.stateCodec = stateCodec;
        this.listeners = listeners;
        this.sessionController = sessionController;
        this.events = events;
        this.log = log;
        this.moveDecoders = moveDecoders;
    }
}
