package game.ui;

import java.util.List;

public class PieceList {
    public final List<PieceEntry> entries;

    public PieceList(List<PieceEntry> entries) {
        this.entries = entries;
    }

    public static class PieceEntry implements LabelSource {
        public final String name;
        public final int count;
        public final String displayName;

        /**
         * displayName always equals name here. getLabel returns name and getIndex returns count.
         */
        public PieceEntry(String name, int count) {
            this.name = name;
            this.count = count;
            this.displayName = name;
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
