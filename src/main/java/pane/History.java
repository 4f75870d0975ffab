package pane;

/** A history binding; nothing calls it. */
public interface History {
}
