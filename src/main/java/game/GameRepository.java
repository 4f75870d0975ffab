package game;

/** A game repository binding; nothing calls it yet. */
public interface GameRepository {
}
