package setup;

import board.PieceBoard;

import com.rensalix.serializable.side.GameSide;

import events.Event;
import events.EventBus;
import events.EventType;

import java.util.List;

/** A board being set up before a game: the pieces that may be placed, and the board itself. */
public abstract class NewGame {
    public final EventBus<Event> eventBus;

    public final PieceBoard board;

    public NewGame(EventBus<Event> eventBus, PieceBoard board) {
        this.eventBus = eventBus;
        this.board = board;
    }

    /** Tells the listeners that the pieces on the board changed. */
    public void notifyBoardChanged() {
        eventBus.post(new Event(EventType.PUZZLE_BOARD_UPDATED));
    }

    /** How many pieces of one kind may be placed. */
    public abstract int getPieceLimit();

    /** The type ids of the pieces of the side. */
    public abstract List<Integer> getPieceIdsForSide(GameSide side);

    public abstract String getPieceImagePath(int pieceId);

    /** Fills the board with the position a game starts from. */
    public abstract void loadInitialBoard();

    public abstract int getPlayerCount();
}
