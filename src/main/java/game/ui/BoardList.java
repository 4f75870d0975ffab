package game.ui;

import java.util.List;

/** The board pictures to choose from, each with its price in coins. */
public class BoardList {
    public final List<BoardEntry> entries;

    public BoardList(List<BoardEntry> entries) {
        this.entries = entries;
    }

    public static class BoardEntry implements LabelSource {
        public final String name;
        public final int price;
        public final String displayName;

        /**
         * displayName always equals name here. getLabel returns name and getPrice returns price.
         */
        public BoardEntry(String name, int price) {
            this.name = name;
            this.price = price;
            this.displayName = name;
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
