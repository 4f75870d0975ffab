package game;

/** A slot of GameComponentProvider; the game screen reads nothing of it. */
public interface BoardUpdater<T, C, D, M> {
}
