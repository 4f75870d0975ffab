/*
 * Turns text rows into pieces on a board. parseLayout decodes each character through the codec
 * into a CellGrid that spans the board's dimension. loadBoard then clears the board and copies
 * every non-null grid entry onto it. setupInitialBoard sends a fixed ten-row layout through the
 * same path.
 */
package app.solvotix;

import board.MutablePieceBoard;
import grid.CellGrid;
import notation.CharPieceCodec;
import piece.PieceType;

import com.google.common.base.Preconditions;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.solvotix.models.SolvotixPieceType;

import java.util.Iterator;

/**
 * Fills a board from text rows with one character per cell, decoded through the solvotix character
 * codec.
 */
public final class BoardSetup {
    public final CharPieceCodec boardCodec;

    public BoardSetup() {
        this.boardCodec = new SolvotixCharPieceMap();
    }

    /**
     * The layout is parsed before clear. A row array that is too short or too narrow therefore
     * throws while the board still holds its old pieces.
     */
    public void loadBoard(MutablePieceBoard board, String[] rows) {
        CellGrid layout = this.parseLayout(board.getDimension(), rows);
        board.clear();
        Preconditions.checkArgument(layout.dimension.equals(board.getDimension()));
        Iterator cells = board.getDimension().iterator();

        while (true) {
            while (cells.hasNext()) {
                Cell coordinate = (Cell) cells.next();
                PieceType solvotixPieceType = (PieceType) layout.get(coordinate);
                if (solvotixPieceType != null) {
                    board.setPiece(coordinate, solvotixPieceType);
                }
            }

            return;
        }
    }

    public void setupInitialBoard(MutablePieceBoard<SolvotixPieceType> mutablePieceBoard) {
        // There are ten rows of nine characters. The first string lands on the highest board row,
        // so lower-case black pieces fill the top and upper-case red pieces fill the bottom.
        String[] rows = {"cheagaehc", ".........", ".n.....n.", "s.s.s.s.s", ".........", ".........", "S.S.S.S.S", ".N.....N.", ".........", "CHEAGAEHC"};
        this.loadBoard(mutablePieceBoard, rows);
    }

    public final CellGrid parseLayout(Dimension area, String[] rows) {
        int rowCount = area.getNumberOfRows();
        CellGrid layout = new CellGrid(area);
        Iterator cells = area.iterator();

        while (cells.hasNext()) {
            Cell coordinate = (Cell) cells.next();
            // The first row of the layout is the top row of the board
            char pieceChar = rows[rowCount - 1 - coordinate.getRow()].charAt(coordinate.getColumn());
            // Characters with no codec entry, such as '.', decode to null, and loadBoard then
            // leaves that cell empty.
            layout.set(coordinate, (PieceType) this.boardCodec.pieceByChar.get(pieceChar));
        }

        return layout;
    }
}
