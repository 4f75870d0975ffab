package ui;

/** A selected index binding; nothing reads it. */
public class SelectionIndex {
    public SelectionIndex(int index) {
    }
}
