package board;

/** A binding of the board presenter; nothing calls it yet. */
public interface BoardController {
}
