package world;

import layout.Insets;

/** The game world's options and its margins on screen. */
public interface WorldConfig {
    class Options {
        public Options(boolean enabled) {
        }
    }

    class Margin {
        public Margin(Insets insets) {
        }
    }

    interface MarginCalculator {
        Margin calculate();
    }
}
