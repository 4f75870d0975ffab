package render;

/** Something that recomputes itself when the screen size changes. */
public interface Refreshable {
    void refresh();
}
