package resources;

/** The game's loaded assets. */
public interface GameResources {
}
