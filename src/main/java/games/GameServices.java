package games;

import logging.ComponentRegistry;
import scroll.ScrollPaneProvider;

/** The game services binding; nothing calls it. */
public class GameServices {
    public GameServices(ComponentRegistry loggers, ScrollPaneProvider<?> holder) {
    }
}
