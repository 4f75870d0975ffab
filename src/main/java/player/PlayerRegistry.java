package player;

/** A player binding; nothing calls it. */
public interface PlayerRegistry {
}
