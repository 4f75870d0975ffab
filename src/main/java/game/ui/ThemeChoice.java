package game.ui;

import events.Event;
import events.EventBus;
import events.Message;
import themes.ThemeType;

/** The choices of the board theme screen. */
public final class ThemeChoice {
    private ThemeChoice() {
    }

    /** A theme of one kind, listed by its label. */
    public static final class Entry implements LabelSource {
        public final String label;
        public final int price;
        public final ThemeType type;

        public Entry(String label, int price, ThemeType type) {
            this.label = label;
            this.price = price;
            this.type = type;
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public int getPrice() {
            return price;
        }

        /** The style the screen controller opens for the chosen entry: its label. */
        public static String update(Entry entry, EventBus<Message> messageBus, EventBus<Event> eventBus) {
            return entry.label;
        }
    }
}
