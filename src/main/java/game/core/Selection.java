package game.core;

/**
 * The entry chosen in the main screen's preview list of {@code size} entries, and how far the
 * list is scrolled.
 */
public class Selection {
    public int index;
    public int size;
    public int offset;

    public Selection(int size) {
        this.size = size;
    }

    public int getIndex() {
        return index;
    }

    public int getSize() {
        return size;
    }

    /** Starts the preview at the first entry. */
    public void start() {
        index = 0;
        offset = 0;
    }

    /** Moves the choice by {@code step}, staying in the list. */
    public void move(int step) {
        index = Math.max(0, Math.min(size - 1, index + step));
    }
}
