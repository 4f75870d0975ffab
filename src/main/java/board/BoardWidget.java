package board;

/** A slot of GameComponentProvider (the holder of the board and its config); the game screen reads nothing of it. */
public interface BoardWidget<T, C, D> {
    interface Config<T, C, D> {
    }
}
