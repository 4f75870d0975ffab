package game.ui;

import java.util.List;

/**
 * Entries and title are stored as given. PieceSetChooserState lists these entries and returns this
 * title from getTitle.
 */
public class PieceSet {
    public final List<PieceSetEntry> entries;
    public final String title;

    public PieceSet(List<PieceSetEntry> entries, String title) {
        this.entries = entries;
        this.title = title;
    }

    /**
     * getLabel returns name, not the label field, and getIndex returns count.
     */
    public static class PieceSetEntry implements LabelSource {
        public final String name;
        public final int count;
        public final String label;

        public PieceSetEntry(String name, int count, String label) {
            this.name = name;
            this.count = count;
            this.label = label;
        }

        @Override
        public String getLabel() {
            return name;
        }

        @Override
        public int getIndex() {
            return count;
        }
    }
}
