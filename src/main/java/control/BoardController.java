package control;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.solvotix.models.SolvotixPieceMove;
import com.rensalix.serializable.solvotix.models.SolvotixPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;

import events.Event;
import events.EventType;
import layout.TouchPoint;
import logic.AiRunner;
import logic.ChangeNotifier;
import logic.Match;

/**
 * Board input: the first tap picks one of the moving side's pieces, the second tap on another cell
 * plays the move there (or picks another own piece). A drag from a piece to a cell plays the move
 * too. Only a human side's pieces can be picked. A pick, a tap that picks nothing and a refused
 * move are posted on the game's events.
 */
public class BoardController<COORD extends Coordinate> {
    public final Match match;

    public final AiRunner aiRunner;

    public final ChangeNotifier notifier;

    public Cell selected;

    /** The cell a touch went down on, until it comes up. */
    public Cell pressed;

    public TouchPoint dragPoint;

    public BoardController(Match match, AiRunner aiRunner, ChangeNotifier notifier) {
        this.match = match;
        this.aiRunner = aiRunner;
        this.notifier = notifier;
    }

    /** Ends the drawing of a drag; the pressed cell and the picked piece stay. */
    public void reset() {
        dragPoint = null;
    }

    public void select(COORD coordinate, int button, boolean hold, boolean key) {
        Cell cell = (Cell) coordinate;
        if (cell == null || match.game.rules == null || match.isFinished() || !match.isHumanTurn()) {
            selected = null;
            return;
        }
        if (ownPiece(cell)) {
            selected = cell.equals(selected) ? null : cell;
            if (selected != null) {
                post(EventType.CELL_SELECTED);
            }
            return;
        }
        if (selected == null) {
            post(EventType.INVALID_CELL_SELECTED);
            return;
        }
        SolvotixPieceMove move = SolvotixPieceMove.of(selected, cell);
        selected = null;
        if (match.play(move)) {
            notifier.moveMade();
            aiRunner.resume();
        } else {
            post(EventType.INVALID_MOVE);
        }
    }

    public void post(EventType type) {
        notifier.events.post(new Event(type));
    }

    public boolean ownPiece(Cell cell) {
        SolvotixPieceType piece = match.game.rules.getBoard().getPiece(cell);
        GameSide side = match.sideToMove();
        return piece != null && piece.getSide() == side;
    }

    /** A touch went down on the cell. */
    public void press(COORD coordinate) {
        pressed = (Cell) coordinate;
    }

    /** The touch came up on the cell (null: off the board). Up on another cell is a drag move. */
    public void release(COORD coordinate) {
        Cell from = pressed;
        pressed = null;
        dragPoint = null;
        if (from != null && coordinate != null && !from.equals(coordinate)) {
            selected = null;
            select((COORD) from, 0, false, false);
            select(coordinate, 0, false, false);
        }
    }

    public void drag(COORD coordinate, TouchPoint point) {
        dragPoint = point;
    }

    /** Arrow keys move the focus through the stage; the controller has nothing to add. */
    public void onKey(COORD coordinate, int keyCode) {
    }
}
