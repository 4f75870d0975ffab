package core;

/** A board binding; nothing calls it yet. */
public interface BoardRepository {
}
