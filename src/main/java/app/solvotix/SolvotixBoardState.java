/*
 * Wraps a SolvotixGame as a mutable game context and works out what a move changed on the board.
 * computeDiff copies the board, applies the move to the wrapped game, then matches pieces before
 * and after by piece id. It sorts them into added, moved, flipped and removed lists, which
 * SolvotixMoveResult checks.
 */
package app.solvotix;

import board.PieceBoard;
import logging.ComponentRegistry;
import diff.PieceDiff;
import engine.BoardGameContext;
import game.GameContext;
import engine.MutableGameState;
import game.MoveEffect;
import piece.PieceType;
import piece.PieceTile;
import state.BoardGameState;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.solvotix.models.SolvotixPieceMove;
import com.rensalix.serializable.solvotix.models.SolvotixPieceType;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Game context wrapping a SolvotixGame. copy and cloneState both wrap a copy of the game with the
 * same registry.
 */
public class SolvotixBoardState extends MutableGameState {
    /**
     * The same object goes to the superclass and is returned by getState, so the move applied
     * inside computeDiff shows through both.
     */
    public final SolvotixGame state;

    public SolvotixBoardState(ComponentRegistry componentRegistry, SolvotixGame state) {
        super(componentRegistry, state);
        this.state = state;
    }

    @Override
    public GameContext copy() {
        return new SolvotixBoardState(this.componentRegistry, this.state.copy());
    }

    public BoardGameContext<SolvotixPieceType, Cell, Dimension, SolvotixPieceMove> cloneState() {
        return new SolvotixBoardState(this.componentRegistry, this.state.copy());
    }

    @Override
    public BoardGameState getState() {
        return this.state;
    }

    @Override
    public MoveEffect computeDiff(PieceMove move) {
        SolvotixPieceMove pieceMove = (SolvotixPieceMove) move;
        // The copy must be taken before applyMove, because applyMove changes the wrapped game
        // itself. Each call to computeDiff therefore advances the game by the move.
        PieceBoard past = this.state.getBoard().copy();
        this.state.applyMove(pieceMove);
        PieceBoard current = this.state.getBoard();
        Iterable cells = past.getDimension();
        // One iteration over the past dimension is used to read both boards, so the two dimensions
        // must match.
        Preconditions.checkArgument(Objects.equals(cells, current.getDimension()));
        Map<Integer, Coordinate> pastPieceIdToCoordinateMap = new HashMap<>();
        Map<Integer, Integer> pastPieceIdToIndexedTypeMap = new HashMap<>();
        Iterator iterator = cells.iterator();

        while (iterator.hasNext()) {
            Coordinate coordinate = (Coordinate) iterator.next();
            int pieceId = past.getPieceId(coordinate);
            // Cells whose id is -1 are treated as empty and skipped.
            if (pieceId != -1) {
                // Keying by piece id lets a piece be followed across the move even when it changes
                // cell or type.
                pastPieceIdToCoordinateMap.put(pieceId, coordinate);
                pastPieceIdToIndexedTypeMap.put(pieceId, past.getIndexedType(coordinate));
            }
        }

        // Growable arrays backing the four lists of the diff
        Object[] added = new Object[4];
        Object[] moved = new Object[4];
        Object[] removed = new Object[4];
        Object[] flipped = new Object[4];
        Set<Integer> currentPieceIds = new HashSet<>();
        int addedCount = 0;
        int movedCount = 0;
        int flippedCount = 0;
        iterator = cells.iterator();

        while (iterator.hasNext()) {
            Coordinate coordinate = (Coordinate) iterator.next();
            int pieceId = current.getPieceId(coordinate);
            if (pieceId != -1) {
                PieceType pieceType = current.getPiece(coordinate);
                PieceTile pieceTile = new PieceTile<>(coordinate, pieceType, pieceId);
                currentPieceIds.add(pieceId);
                Coordinate pastCoordinate;
                // An id not seen before the move counts as added. A known id can count as both
                // moved and flipped when its cell and its indexed type both changed.
                if ((pastCoordinate = pastPieceIdToCoordinateMap.get(pieceId)) == null) {
                    int newCount = addedCount + 1;
                    if (added.length < newCount) {
                        added = Arrays.copyOf(added, expandedCapacity(added.length, newCount));
                    }
                    added[addedCount] = pieceTile;
                    addedCount = newCount;
                } else {
                    if (!Objects.equals(pastCoordinate, coordinate)) {
                        int newCount = movedCount + 1;
                        if (moved.length < newCount) {
                            moved = Arrays.copyOf(moved, expandedCapacity(moved.length, newCount));
                        }
                        moved[movedCount] = pieceTile;
                        movedCount = newCount;
                    }

                    // For example, indexed type 3 before and 5 after under the same id lists the
                    // piece as flipped, even if it stayed on its cell.
                    if (pastPieceIdToIndexedTypeMap.get(pieceId) != current.getIndexedType(coordinate)) {
                        int newCount = flippedCount + 1;
                        if (flipped.length < newCount) {
                            flipped = Arrays.copyOf(flipped, expandedCapacity(flipped.length, newCount));
                        }
                        flipped[flippedCount] = pieceTile;
                        flippedCount = newCount;
                    }
                }
            }
        }

        int removedCount = 0;
        iterator = pastPieceIdToCoordinateMap.keySet().iterator();

        while (iterator.hasNext()) {
            int pieceId = (Integer) iterator.next();
            // Removed pieces are reported by id only, because they have no cell on the current
            // board. SolvotixMoveResult reads this id as the captured piece.
            if (!currentPieceIds.contains(pieceId)) {
                Integer removedId = pieceId;
                Objects.requireNonNull(removedId);
                int newCount = removedCount + 1;
                if (removed.length < newCount) {
                    removed = Arrays.copyOf(removed, expandedCapacity(removed.length, newCount));
                }
                removed[removedCount] = removedId;
                removedCount = newCount;
            }
        }

        // The argument order is added, moved, removed, flipped. SolvotixMoveResult throws
        // IllegalStateException for any added piece, or for more than one moved or removed entry.
        PieceDiff pieceDiff = new PieceDiff<>(firstOf(added, addedCount), firstOf(moved, movedCount),
                firstOf(removed, removedCount), firstOf(flipped, flippedCount));
        return new SolvotixMoveResult(pieceDiff);
    }

    /** The new capacity for an array of oldCapacity that must hold minCapacity: grows by half plus one, at least to minCapacity. */
    private static int expandedCapacity(int oldCapacity, int minCapacity) {
        // For example, a full array of 4 that needs 5 grows to 4 + 2 + 1 = 7, and then 7 that
        // needs 8 grows to 11. A sum that overflows to a negative value is capped at
        // Integer.MAX_VALUE.
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }

    /** An immutable list of the first n elements of the array. */
    private static <E> ImmutableList<E> firstOf(Object[] elements, int n) {
        // Copying to length n drops the unused trailing slots, which hold null and would make
        // ImmutableList.copyOf throw.
        return (ImmutableList<E>) ImmutableList.copyOf(Arrays.copyOf(elements, n));
    }
}
