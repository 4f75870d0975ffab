package logic;

import app.solvotix.SolvotixGame;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;

/**
 * Plays the computer's moves: when the side to move is not human in a game the computer plays (one
 * with a difficulty; an online opponent's moves come from the server), it asks the move source for
 * a move a moment later and plays it.
 */
public class AiRunner {
    /** Finds the computer's move in a position (the AI player). */
    public interface MoveSource {
        PieceMove findMove(SolvotixGame game, GameSide side);
    }

    public final Match match;

    public final MoveSource source;

    /** Runs a task after a delay (TimerService::schedule). */
    public interface Scheduler {
        void schedule(Runnable task, float delaySeconds);
    }

    public final Scheduler scheduler;

    public final ChangeNotifier notifier;

    public boolean thinking;

    public AiRunner(Match match, MoveSource source, Scheduler scheduler, ChangeNotifier notifier) {
        this.match = match;
        this.source = source;
        this.scheduler = scheduler;
        this.notifier = notifier;
    }

    public boolean isThinking() {
        return thinking;
    }

    /** Starts the computer's reply if it is its turn. */
    public void resume() {
        if (thinking || match.isFinished() || match.isHumanTurn() || match.settings.difficulty == null) {
            return;
        }
        thinking = true;
        scheduler.schedule(this::reply, 0.3F);
    }

    public void reply() {
        thinking = false;
        if (match.isFinished() || match.isHumanTurn()) {
            return;
        }
        PieceMove move = source.findMove(match.game.rules.copy(), match.sideToMove());
        if (move != null && match.play(move)) {
            notifier.moveMade();
        }
    }
}
