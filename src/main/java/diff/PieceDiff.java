/*
 * Holds the four lists of one board change, set once by the constructor. Removed pieces appear
 * only as integer ids, while the added, moved and changed lists carry PieceTile entries.
 */
package diff;

import com.rensalix.serializable.tile.Coordinate;

import java.util.List;

import piece.PieceTile;
import piece.PieceType;

/** How a board changed: pieces added, moved, removed (by id) and changed in type. */
public class PieceDiff<TYPE extends PieceType, COORD extends Coordinate> {
    public final List<PieceTile<TYPE, COORD>> added;

    public final List<PieceTile<TYPE, COORD>> moved;

    public final List<Integer> removed;

    public final List<PieceTile<TYPE, COORD>> flipped;

    public PieceDiff(List<PieceTile<TYPE, COORD>> added, List<PieceTile<TYPE, COORD>> moved,
                     List<Integer> removed, List<PieceTile<TYPE, COORD>> flipped) {
        // The lists are stored as passed, not copied, so later changes to them show through.
        this.added = added;
        this.moved = moved;
        this.removed = removed;
        this.flipped = flipped;
    }
}
