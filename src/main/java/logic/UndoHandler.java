/*
 * Groups what an undo works with: one match, reached through two suppliers and two fields, the
 * computer-player runner stored twice, and the change notifier.
 */
package logic;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import java.util.function.Supplier;

import piece.PieceType;

/** What an undo reads and changes: the match, its turns and history, and the computer player. */
public class UndoHandler<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
    public final Supplier<GameRecord> record;

    public final Supplier<Match> sessionState;

    public final Match turns;

    public final Match history;

    public final AiRunner ai;

    public final AiRunner aiRunner;

    public final ChangeNotifier notifier;

    public UndoHandler(Match match, AiRunner aiRunner, ChangeNotifier notifier) {
        // The lambda reads match.record on each call, so it yields the record the match holds at
        // that moment, not the one at construction.
        this.record = () -> match.record;
        this.sessionState = () -> match;
        this.turns = match;
        this.history = match;
        this.ai = aiRunner;
        this.aiRunner = aiRunner;
        this.notifier = notifier;
    }
}
