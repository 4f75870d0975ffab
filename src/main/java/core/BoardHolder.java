package core;

/** A board holder binding; nothing calls it. */
public interface BoardHolder {
}
