package logic;

import app.solvotix.SolvotixMoveDecoder;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.tile.DimensionType;

import java.util.List;

import logging.Logger;
import online.OnlineMatch;
import persistence.ObjectStore;
import piece.PieceType;
import scroll.ValueHolder;

/**
 * Starts new games and loads saved ones. A loaded game is written to the autosave at once; a new
 * game with its first move (the screen reads the autosave after starting the default game).
 */
public class GameLoader<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
    public final Match match;

    public final ValueHolder<Match> matchHolder;

    public final StateCodec stateCodec;

    public final ObjectStore<TwoPlayerBoardGameState<COORD, DIM, MOVE>> autosaveStore;

    public final AiRunner aiRunner;

    public final Logger log;

    public GameLoader(Match match, ValueHolder<Match> matchHolder, StateCodec stateCodec,
                      ObjectStore<TwoPlayerBoardGameState<COORD, DIM, MOVE>> autosaveStore, AiRunner aiRunner, Logger log) {
        this.match = match;
        this.matchHolder = matchHolder;
        this.stateCodec = stateCodec;
        this.autosaveStore = autosaveStore;
        this.aiRunner = aiRunner;
        this.log = log;
    }

    public void startNewGame(TwoPlayerBoardGameSettings settings, String matchId, OnlineMatch match, boolean genuineGame) {
        this.match.start(settings, matchId, match);
        matchHolder.update(this.match);
        aiRunner.resume();
    }

    /**
     * Plays the state's moves from the start position; a replay stops after moveIndex moves. A
     * state with an illegal move is not loaded and the game before it stays.
     */
    public boolean loadState(TwoPlayerBoardGameState state, OnlineMatch match, boolean replay, int moveIndex) {
        List<Byte> bytes = state.getMoves();
        byte[] data = new byte[bytes.size()];
        for (int i = 0; i < data.length; i++) {
            data[i] = bytes.get(i);
        }
        SolvotixMoveDecoder decoder = new SolvotixMoveDecoder((Dimension) state.getDimension());
        Match.Played before = new Match.Played();
        before.rules = this.match.game.rules;
        TwoPlayerBoardGameSettings settings = this.match.settings;
        TwoPlayerBoardGameSettings loaded = state.getGameSettings();
        // an online match's state is the other player's turn: the local player plays the other side
        if (match != null) {
            loaded = TwoPlayerBoardGameSettings.online(loaded.humanSide.opponent(), loaded.timeConstraints);
        }
        this.match.start(loaded, match == null ? null : match.id, match);
        int count = replay ? Math.min(moveIndex, data.length / 2) : data.length / 2;
        for (int i = 0; i < count; i++) {
            if (!this.match.play(decoder.decodeMove(data, i * 2))) {
                log.info("Saved game has an illegal move at %d", i);
                this.match.settings = settings;
                this.match.record.settings = settings;
                this.match.game.rules = before.rules;
                return false;
            }
        }
        matchHolder.update(this.match);
        autosave();
        aiRunner.resume();
        return true;
    }

    public void autosave() {
        autosaveStore.storage.save("autosave", stateCodec.encode());
    }
}
