package core;

/** A board binding; nothing calls it. */
public interface BoardAdapter {
}
