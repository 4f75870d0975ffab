package pc;

import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import java.util.concurrent.Executor;

import ca.AiEngine;
import events.EventBus;
import scroll.ValueHolder;

/**
 * The game controller as GameControllerProvider builds it and the menu's factory is handed it;
 * the menu never calls it (its create skips it), and nothing in the app binds it.
 */
public class GameController {
    public final Executor executor;
    public final EventBus events;
    public final AIDifficultyRenderingConfigurator difficulties;
    public final ValueHolder holder;
    public final AiEngine engine;
    public final TwoPlayerBoardGameSettings settings;

    public GameController(Executor executor, EventBus events, AIDifficultyRenderingConfigurator difficulties,
                          ValueHolder holder, AiEngine engine, TwoPlayerBoardGameSettings settings) {
        this.executor = executor;
        this.events = events;
        this.difficulties = difficulties;
        this.holder = holder;
        this.engine = engine;
        this.settings = settings;
    }
}
