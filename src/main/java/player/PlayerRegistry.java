package player;

/** A player binding; nothing calls it yet. */
public interface PlayerRegistry {
}
