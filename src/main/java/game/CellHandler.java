package game;

/** Handles the cells of a board view (the game's resources serve as one). */
public interface CellHandler<C> {
}
