package pane;

/** A history binding; nothing calls it yet. */
public interface History {
}
