package board;

import app.board.CellGrid;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;

import core.PieceFactory;
import piece.PieceType;

/** A board kept as two int grids: the type id and the piece id of each cell, -1 where empty. */
public class ArrayPieceBoard<TYPE extends PieceType> implements MutablePieceBoard<TYPE> {
    public final PieceFactory<TYPE> factory;

    public final CellGrid types;

    public final CellGrid ids;

    /** The id the next piece set on the board gets. */
    public int nextId;

    public ArrayPieceBoard(PieceFactory<TYPE> factory, Dimension dimension) {
        this.factory = factory;
        this.types = new CellGrid(dimension);
        this.ids = new CellGrid(dimension);
        clear();
    }

    public ArrayPieceBoard(ArrayPieceBoard<TYPE> other) {
        this.factory = other.factory;
        this.types = new CellGrid(other.types);
        this.ids = new CellGrid(other.ids);
        this.nextId = other.nextId;
    }

    public int indexOf(Coordinate coordinate) {
        Cell cell = (Cell) coordinate;
        return cell.getRow() * types.dimension.getNumberOfColumns() + cell.getColumn();
    }

    @Override
    public Dimension getDimension() {
        return types.dimension;
    }

    @Override
    public TYPE getPiece(Coordinate coordinate) {
        int type = getIndexedType(coordinate);
        return type == -1 ? null : factory.create(type);
    }

    @Override
    public int getPieceId(Coordinate coordinate) {
        return ids.cells[indexOf(coordinate)];
    }

    @Override
    public int getIndexedType(Coordinate coordinate) {
        return types.cells[indexOf(coordinate)];
    }

    @Override
    public ArrayPieceBoard<TYPE> copy() {
        return new ArrayPieceBoard<>(this);
    }

    @Override
    public void clear() {
        types.fill(-1);
        ids.fill(-1);
        nextId = 0;
    }

    @Override
    public void setPiece(Cell cell, TYPE piece) {
        types.cells[indexOf(cell)] = piece.getId();
        ids.cells[indexOf(cell)] = nextId++;
    }

    /** Moves the piece, with its id, from one cell to another; what stood on the target is gone. */
    public void move(Cell from, Cell to) {
        int source = indexOf(from);
        int target = indexOf(to);
        types.cells[target] = types.cells[source];
        ids.cells[target] = ids.cells[source];
        types.cells[source] = -1;
        ids.cells[source] = -1;
    }
}
