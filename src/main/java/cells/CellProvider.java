package cells;

/** Gives the cells of a game's board. */
public interface CellProvider {
}
