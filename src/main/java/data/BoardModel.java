package data;

/** The board model binding of the board presenter; nothing calls it. */
public interface BoardModel {
}
