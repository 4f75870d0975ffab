package board;

/** A binding of the board presenter; nothing calls it. */
public interface BoardSettings {
}
