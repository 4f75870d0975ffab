/*
 * Checks a PieceDiff against what one solvotix move can produce, and keeps its moved pieces and
 * the id of any captured piece. The constructor throws IllegalStateException for added pieces,
 * more than one moved piece or more than one removed id. Flipped pieces are neither checked nor
 * kept.
 */
package app.solvotix;

import diff.PieceDiff;
import render.BoardRender;
import piece.PieceTile;

import com.google.common.base.Preconditions;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.solvotix.models.SolvotixPieceType;

import java.util.List;

public class SolvotixMoveResult implements BoardRender<SolvotixPieceType> {
    public final List<PieceTile<SolvotixPieceType, Cell>> movedPieces;

    /**
     * This is null when nothing was removed, and hasCapture tests exactly that.
     */
    public final Integer capturedPiece;

    public SolvotixMoveResult(PieceDiff<SolvotixPieceType, Cell> pieceDiff) {
        Preconditions.checkState(pieceDiff.moved.size() <= 1, "There could be at most 1 pieces moved");
        Preconditions.checkState(pieceDiff.added.isEmpty(), "No new piece is expected");
        // The diff's moved list is stored as given, and it is empty when no piece changed cell.
        this.movedPieces = pieceDiff.moved;

        List<Integer> removedPieces = pieceDiff.removed;
        Preconditions.checkState(removedPieces.size() <= 1, "There could be at most one captured piece.");
        this.capturedPiece = removedPieces.isEmpty() ? null : removedPieces.get(0);
    }

    @Override
    public Integer getCapturedPiece() {
        return this.capturedPiece;
    }

    @Override
    public List<PieceTile<SolvotixPieceType, Cell>> getMovedPieces() {
        return this.movedPieces;
    }

    @Override
    public boolean hasCapture() {
        return this.capturedPiece != null;
    }

    @Override
    public List<SolvotixPieceType> getAddedPieces() {
        return null;
    }

    @Override
    public Cell getDestination() {
        return null;
    }

    @Override
    public boolean isPromotion() {
        return false;
    }

    @Override
    public List<PieceTile<SolvotixPieceType, Cell>> getRemovedPieces() {
        return null;
    }

    @Override
    public List<PieceTile<SolvotixPieceType, Cell>> getFlippedPieces() {
        return null;
    }

    @Override
    public PieceTile<SolvotixPieceType, Cell> getFirstMove() {
        return null;
    }
}
