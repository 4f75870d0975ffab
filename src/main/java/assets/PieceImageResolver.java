package assets;

/** The image file of a piece type, within the chosen piece set. */
public interface PieceImageResolver<T> {
    void setPathPrefix(String pathPrefix);

    String getImagePath(T type);
}
