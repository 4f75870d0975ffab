package games;

import logging.ComponentRegistry;
import scroll.ValueHolder;

/** The game services binding; nothing calls it. */
public class GameServices {
    public GameServices(ComponentRegistry loggers, ValueHolder<?> holder) {
    }
}
