package app.solvotix;

import board.ArrayPieceBoard;
import snapshot.StateSnapshot;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.solvotix.models.SolvotixPieceMove;
import com.rensalix.serializable.solvotix.models.SolvotixPieceType;
import com.rensalix.serializable.tile.Cell;

import java.util.ArrayList;
import java.util.List;

/**
 * The Xiangqi rules on a 10x9 board: red (FIRST) holds rows 0-4, black rows 5-9, the river lies
 * between rows 4 and 5 and the palaces are columns 3-5 of rows 0-2 and 7-9.
 */
public class SolvotixGameStateImpl implements SolvotixGameState {
    public static final int[][] ORTHOGONAL = {{1, 0}, {-1, 0}, {0, 1}, {0, -1}};

    public static final int[][] DIAGONAL = {{1, 1}, {1, -1}, {-1, 1}, {-1, -1}};

    public ArrayPieceBoard<SolvotixPieceType> board;

    public GameSide sideToMove;

    @Override
    public SolvotixGameState copy() {
        SolvotixGameStateImpl copy = new SolvotixGameStateImpl();
        copy.reset(board.copy(), sideToMove);
        return copy;
    }

    @Override
    public void reset(ArrayPieceBoard<SolvotixPieceType> board, GameSide side) {
        this.board = board;
        this.sideToMove = side;
    }

    @Override
    public StateSnapshot getSnapshot() {
        return new StateSnapshot(board, sideToMove);
    }

    @Override
    public void endTurn() {
        sideToMove = sideToMove.opponent();
    }

    @Override
    public void makeMove(SolvotixPieceMove move) {
        board.move(move.getFrom(), move.getTo());
    }

    @Override
    public boolean isChecked() {
        return isAttacked(board, sideToMove);
    }

    /** The move goes by the piece rules, and does not leave the mover's general attacked. */
    @Override
    public boolean isLegalMove(SolvotixPieceMove move) {
        // The engine's "no move" decodes to a cell off the board, which is no legal move.
        if (!onBoard(move.getFrom().getRow(), move.getFrom().getColumn())) {
            return false;
        }
        SolvotixPieceType piece = pieceAt(board, move.getFrom());
        if (piece == null || piece.getSide() != sideToMove
                || !targets(board, move.getFrom()).contains(move.getTo())) {
            return false;
        }
        ArrayPieceBoard<SolvotixPieceType> after = board.copy();
        after.move(move.getFrom(), move.getTo());
        return !isAttacked(after, sideToMove);
    }

    /** Whether a piece of the other side could take the general of the side. */
    public static boolean isAttacked(ArrayPieceBoard<SolvotixPieceType> board, GameSide side) {
        Cell general = null;
        for (Cell cell : board.getDimension()) {
            SolvotixPieceType piece = board.getPiece(cell);
            if (piece != null && piece.getSide() == side && kind(piece) == kind(SolvotixPieceType.RED_GENERAL)) {
                general = cell;
            }
        }
        for (Cell cell : board.getDimension()) {
            SolvotixPieceType piece = board.getPiece(cell);
            if (piece != null && piece.getSide() != side && targets(board, cell).contains(general)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The cells the piece on the cell reaches by its own rule, empty or holding an enemy piece,
     * without regard to its own general. A general also reaches the other general along an open
     * file, which is how facing generals count as check.
     */
    public static List<Cell> targets(ArrayPieceBoard<SolvotixPieceType> board, Cell from) {
        SolvotixPieceType piece = pieceAt(board, from);
        GameSide side = piece.getSide();
        int row = from.getRow();
        int column = from.getColumn();
        int forward = side == GameSide.FIRST ? 1 : -1;
        List<Cell> cells = new ArrayList<>();
        switch (kind(piece)) {
            case 0: // chariot
                for (int[] d : ORTHOGONAL) {
                    int[] end = slide(board, row, column, d, cells);
                    addIfEnemy(board, side, end[0], end[1], cells);
                }
                break;
            case 1: // horse: one step straight, which must be free, then one step diagonally outwards
                for (int[] d : ORTHOGONAL) {
                    if (onBoard(row + d[0], column + d[1]) && pieceAt(board, row + d[0], column + d[1]) == null) {
                        addIfOpen(board, side, row + 2 * d[0] + d[1], column + 2 * d[1] + d[0], cells);
                        addIfOpen(board, side, row + 2 * d[0] - d[1], column + 2 * d[1] - d[0], cells);
                    }
                }
                break;
            case 2: // elephant: two steps diagonally over a free eye, never across the river
                for (int[] d : DIAGONAL) {
                    int r = row + 2 * d[0];
                    if (onBoard(row + d[0], column + d[1]) && pieceAt(board, row + d[0], column + d[1]) == null
                            && ownHalf(side, r)) {
                        addIfOpen(board, side, r, column + 2 * d[1], cells);
                    }
                }
                break;
            case 3: // advisor
                for (int[] d : DIAGONAL) {
                    if (inPalace(side, row + d[0], column + d[1])) {
                        addIfOpen(board, side, row + d[0], column + d[1], cells);
                    }
                }
                break;
            case 4: // general
                for (int[] d : ORTHOGONAL) {
                    if (inPalace(side, row + d[0], column + d[1])) {
                        addIfOpen(board, side, row + d[0], column + d[1], cells);
                    }
                }
                int[] facing = slide(board, row, column, new int[]{forward, 0}, new ArrayList<>());
                if (onBoard(facing[0], column) && kind(pieceAt(board, facing[0], column)) == 4) {
                    cells.add(Cell.of(facing[0], column));
                }
                break;
            case 5: // cannon: slides to free cells, takes by jumping exactly one screen
                for (int[] d : ORTHOGONAL) {
                    int[] screen = slide(board, row, column, d, cells);
                    if (onBoard(screen[0], screen[1])) {
                        int[] target = slide(board, screen[0], screen[1], d, new ArrayList<>());
                        addIfEnemy(board, side, target[0], target[1], cells);
                    }
                }
                break;
            default: // soldier: forward, and sideways once across the river
                addIfOpen(board, side, row + forward, column, cells);
                if (!ownHalf(side, row)) {
                    addIfOpen(board, side, row, column + 1, cells);
                    addIfOpen(board, side, row, column - 1, cells);
                }
        }
        return cells;
    }

    /**
     * Adds the free cells from the cell onwards in the direction, and returns the first cell
     * beyond them as {row, column}: the first piece met, or a place off the board.
     */
    public static int[] slide(ArrayPieceBoard<SolvotixPieceType> board, int row, int column, int[] d, List<Cell> cells) {
        int r = row + d[0];
        int c = column + d[1];
        while (onBoard(r, c) && pieceAt(board, r, c) == null) {
            cells.add(Cell.of(r, c));
            r += d[0];
            c += d[1];
        }
        return new int[]{r, c};
    }

    /** The piece's place in the order chariot, horse, elephant, advisor, general, cannon, soldier. */
    public static int kind(SolvotixPieceType piece) {
        return piece.getId() % SolvotixPieceType.KINDS;
    }

    public static boolean onBoard(int row, int column) {
        return row >= 0 && row < 10 && column >= 0 && column < 9;
    }

    public static boolean ownHalf(GameSide side, int row) {
        return side == GameSide.FIRST ? row <= 4 : row >= 5;
    }

    public static boolean inPalace(GameSide side, int row, int column) {
        return column >= 3 && column <= 5 && (side == GameSide.FIRST ? row >= 0 && row <= 2 : row >= 7 && row <= 9);
    }

    public static SolvotixPieceType pieceAt(ArrayPieceBoard<SolvotixPieceType> board, Cell cell) {
        return board.getPiece(cell);
    }

    public static SolvotixPieceType pieceAt(ArrayPieceBoard<SolvotixPieceType> board, int row, int column) {
        return board.getPiece(Cell.of(row, column));
    }

    /** Adds the cell when it is on the board and holds no piece of the side. */
    public static void addIfOpen(ArrayPieceBoard<SolvotixPieceType> board, GameSide side, int row, int column, List<Cell> cells) {
        if (onBoard(row, column) && (pieceAt(board, row, column) == null || pieceAt(board, row, column).getSide() != side)) {
            cells.add(Cell.of(row, column));
        }
    }

    /** Adds the cell when it is on the board and holds a piece of the other side. */
    public static void addIfEnemy(ArrayPieceBoard<SolvotixPieceType> board, GameSide side, int row, int column, List<Cell> cells) {
        if (onBoard(row, column) && pieceAt(board, row, column) != null && pieceAt(board, row, column).getSide() != side) {
            cells.add(Cell.of(row, column));
        }
    }
}
