/*
 * Declares a constructor that takes eleven services, from the command executor and event bus to
 * the repository, cache and logger, and stores none of them.
 */
package services;

import java.util.concurrent.Executor;

import app.game.screen.MoveOptions;
import events.EventBus;
import game.GameCache;
import game.GameLogger;
import game.GameRepository;
import game.ui.BoolFlag;
import navigation.Router;
import pane.History;
import scroll.ValueHolder;

/** The app's session services (not the board's game.GameSession); nothing calls them. */
public class GameSession {
    /**
     * The body is empty, so every argument is dropped once it returns.
     */
    public GameSession(Executor commands, BoolFlag state, ValueHolder<?> content, EventBus<?> events,
            MoveOptions options, History history, NavigationStore navigation, Router router,
            GameRepository repository, GameCache cache, GameLogger logger) {
    }
}
