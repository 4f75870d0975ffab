package ui;

/** A selected index binding; nothing reads it yet. */
public class SelectionIndex {
    public SelectionIndex(int index) {
    }
}
