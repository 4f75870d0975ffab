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
     * getLabel returns name, not the label field, and getPrice returns price.
     */
    public static class PieceSetEntry implements LabelSource {
        public final String name;
        public final int price;
        public final String label;

        public PieceSetEntry(String name, int price, String label) {
            this.name = name;
            this.price = price;
            this.label = label;
        }

        @Override
        public String getLabel() {
            return name;
        }

        @Override
        public int getPrice() {
            return price;
        }
    }
}
