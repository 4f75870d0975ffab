package logic;

import app.solvotix.SolvotixGameImpl;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.solvotix.models.SolvotixPieceMove;

import java.util.List;
import java.util.function.Supplier;

import online.OnlineMatch;

/**
 * The game being played: the rules model, the settings it was started with and the session flags.
 * One object lives as long as the screen; each new game replaces the rules model inside it.
 */
public class Match {
    /** Gives a rules model at the start position. */
    public final Supplier<SolvotixGameImpl> newRules;

    public final Played game = new Played();

    public final GameRecord record = new GameRecord();

    public TwoPlayerBoardGameSettings settings;

    public String matchId;

    public OnlineMatch match;

    public boolean started;

    public boolean undoUsed;

    public GameSide surrendered;

    /** Whether the last move played took a piece. */
    public boolean captured;

    public Match(Supplier<SolvotixGameImpl> newRules) {
        this.newRules = newRules;
    }

    /** The rules model and the moves made in it. */
    public static class Played {
        public SolvotixGameImpl rules;

        public List<SolvotixPieceMove> moves() {
            return rules.getMoves();
        }
    }

    public void start(TwoPlayerBoardGameSettings settings, String matchId, OnlineMatch match) {
        this.settings = settings;
        this.matchId = matchId;
        this.match = match;
        record.settings = settings;
        record.moves.clear();
        record.timeline.clear();
        game.rules = newRules.get();
        started = true;
        undoUsed = false;
        surrendered = null;
    }

    /** Plays the move if it is legal and the game goes on. */
    public boolean play(PieceMove move) {
        if (isFinished() || !game.rules.isValidMove((SolvotixPieceMove) move)) {
            return false;
        }
        captured = game.rules.getBoard().getPiece(((SolvotixPieceMove) move).getTo()) != null;
        game.rules.applyMove((SolvotixPieceMove) move);
        record.timeline.add(System.currentTimeMillis());
        return true;
    }

    /** Takes back the last move by replaying the others on a new rules model. */
    public boolean undo() {
        List<SolvotixPieceMove> moves = game.moves();
        if (moves.isEmpty()) {
            return false;
        }
        SolvotixGameImpl rules = newRules.get();
        for (SolvotixPieceMove move : moves.subList(0, moves.size() - 1)) {
            rules.applyMove(move);
        }
        game.rules = rules;
        return true;
    }

    /** Plays the moves of an online update, all or none. */
    public boolean apply(OnlineMatch current, String id, List<PieceMove> moves) {
        SolvotixGameImpl before = game.rules;
        game.rules = (SolvotixGameImpl) before.copy();
        for (PieceMove move : moves) {
            if (!play(move)) {
                game.rules = before;
                return false;
            }
        }
        return true;
    }

    public GameSide sideToMove() {
        return game.rules.getSideToMove();
    }

    public boolean isHumanTurn() {
        return settings.isHuman(sideToMove());
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isFinished() {
        return surrendered != null || game.rules.getWinner() != null;
    }

    public void surrenderForSide(GameSide side) {
        surrendered = side;
    }

    public String id() {
        return matchId;
    }

    public OnlineMatch get() {
        return match;
    }
}
