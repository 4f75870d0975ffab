package app.solvotix;

import board.ArrayPieceBoard;
import board.PieceBoard;
import piece.PieceSideResolver;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.solvotix.models.SolvotixPieceMove;
import com.rensalix.serializable.solvotix.models.SolvotixPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.List;

/**
 * A Xiangqi game: the position held by the game state, and the moves played since the start or
 * the last load. It starts from the initial position with red (FIRST) to move.
 */
public class SolvotixGameImpl implements SolvotixGame {
    public final BoardSetup boardSetup;

    public final SolvotixGameState gameState;

    public final PieceSideResolver sideResolver;

    public final List<SolvotixPieceMove> moves;

    /** The registry is taken for the factory's sake; the rules log nothing. */
    public SolvotixGameImpl(BoardSetup boardSetup, SolvotixGameState gameState, PieceSideResolver sideResolver, Object registry) {
        this(boardSetup, gameState, sideResolver, new ArrayList<>());
        ArrayPieceBoard<SolvotixPieceType> board = new ArrayPieceBoard<>(new SolvotixPieceType.Factory(), Dimension.of(10, 9));
        boardSetup.setupInitialBoard(board);
        gameState.reset(board, GameSide.FIRST);
    }

    private SolvotixGameImpl(BoardSetup boardSetup, SolvotixGameState gameState, PieceSideResolver sideResolver, List<SolvotixPieceMove> moves) {
        this.boardSetup = boardSetup;
        this.gameState = gameState;
        this.sideResolver = sideResolver;
        this.moves = moves;
    }

    @Override
    public SolvotixGame copy() {
        return new SolvotixGameImpl(boardSetup, gameState.copy(), sideResolver, new ArrayList<>(moves));
    }

    @Override
    public void load(String[] rows, GameSide side) {
        ArrayPieceBoard<SolvotixPieceType> board = (ArrayPieceBoard<SolvotixPieceType>) getBoard();
        boardSetup.loadBoard(board, rows);
        gameState.reset(board, side);
        moves.clear();
    }

    @Override
    public PieceBoard<SolvotixPieceType> getBoard() {
        return gameState.getSnapshot().board;
    }

    @Override
    public void applyMove(SolvotixPieceMove move) {
        gameState.makeMove(move);
        gameState.endTurn();
        moves.add(move);
    }

    @Override
    public boolean isValidMove(SolvotixPieceMove move) {
        return gameState.isLegalMove(move);
    }

    /** Nothing in the game selects a cell. */
    @Override
    public Cell getSelectedCell() {
        return null;
    }

    @Override
    public List<SolvotixPieceMove> getMoves() {
        return moves;
    }

    public GameSide getSideToMove() {
        return gameState.getSnapshot().sideToMove;
    }

    /**
     * The side to move loses when it has no legal move, in checkmate and in stalemate alike. The
     * winner is its opponent; null while the game goes on.
     */
    public GameSide getWinner() {
        GameSide side = getSideToMove();
        PieceBoard<SolvotixPieceType> board = getBoard();
        for (Cell from : board.getDimension()) {
            SolvotixPieceType piece = board.getPiece(from);
            if (piece != null && sideResolver.getPieceSide(piece) == side) {
                for (Cell to : board.getDimension()) {
                    if (isValidMove(SolvotixPieceMove.of(from, to))) {
                        return null;
                    }
                }
            }
        }
        return side.opponent();
    }
}
