package core;

/** A board holder binding; nothing calls it yet. */
public interface BoardHolder {
}
