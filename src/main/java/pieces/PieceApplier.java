package pieces;

/**
 * Puts a piece set in use: the board draws its pieces from the files with this suffix.
 */
public interface PieceApplier {
    void apply(String suffix);
}
