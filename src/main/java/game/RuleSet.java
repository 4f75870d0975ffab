package game;

/** A slot of GameComponentProvider; the game screen reads nothing of it. */
public interface RuleSet<T, C, D, M> {
}
