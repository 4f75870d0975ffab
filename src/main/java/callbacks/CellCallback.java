package callbacks;

/** Gets the cell a touch hit (null when off the board) and the touch point. */
public interface CellCallback<C, P> {
    void accept(C coordinate, P point);
}
