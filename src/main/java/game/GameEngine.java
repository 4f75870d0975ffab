package game;

/** A slot of GameComponentProvider; the game screen reads nothing of it. */
public interface GameEngine<T, C, D, M> {
}
