package data;

/** The board model binding of the board presenter; nothing calls it yet. */
public interface BoardModel {
}
