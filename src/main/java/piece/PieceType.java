package piece;

/** A kind of piece. Its id indexes it among the kinds of its game. */
public interface PieceType {
    int getId();
}
