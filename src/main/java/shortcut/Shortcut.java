package shortcut;

/** A keyboard shortcut of a platform (Shortcuts holds them). */
public interface Shortcut {
}
