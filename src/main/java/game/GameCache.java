package game;

/** A game cache binding; nothing calls it yet. */
public interface GameCache {
}
