package resources;

/** A slot of GameComponentProvider; the game screen reads nothing of it. */
public interface TileMapper {
}
