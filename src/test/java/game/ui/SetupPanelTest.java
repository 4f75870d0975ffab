package game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import wc.ScrollPane2;

@RunWith(RobolectricTestRunner.class)
public class SetupPanelTest {
    final List<TwoPlayerBoardGameSettings> started = new ArrayList<>();
    final ScrollPane2 screen = (ScrollPane2) Proxy.newProxyInstance(ScrollPane2.class.getClassLoader(),
            new Class<?>[] {ScrollPane2.class}, (proxy, method, args) -> {
                if (method.getName().equals("playOnlineMenuStart")) started.add((TwoPlayerBoardGameSettings) args[0]);
                return null;
            });

    @Test
    public void onePlayerSetupStartsAGameWithTheChosenSideAndLevel() {
        GdxHost host = new GdxHost(h -> new BoardGamePanel(new game.i18n.Localizer(Locale.ENGLISH), h.ui,
                new game.ai.AiFactory(), new game.core.GameSession(), new game.timing.TimerService(),
                new event.EventSource<>(), new DefaultAIDifficultyRenderingConfigurator(), screen, h.size())).start();

        host.press("Side: FIRST");
        host.press("Level: BEGINNER");
        host.press("Level: EASY");
        host.press("New Game");

        TwoPlayerBoardGameSettings settings = started.get(0);
        assertEquals(GameSettingsType.ONE_PLAYER, settings.getType());
        assertEquals(GameSide.SECOND, settings.humanSide);
        assertEquals(AIDifficulty.MEDIUM, settings.difficulty);
        assertEquals(TimeConstraints.TIME_10, settings.getTimeConstraints());
    }

    @Test
    public void twoPlayerSetupOffersOnlyTheTimeAndShowsTheRunningGamesChoices() {
        GdxHost host = new GdxHost(h -> new TwoPlayerPanelFactory(() -> new game.i18n.Localizer(Locale.ENGLISH),
                () -> h.ui, game.ai.AiFactory::new, game.core.GameSession::new, game.timing.TimerService::new,
                event.EventSource::new, DefaultAIDifficultyRenderingConfigurator::new).create(screen, h.size())).start();
        ((TwoPlayerPanel) host.screen).applySettings(TwoPlayerBoardGameSettings.onePlayer(GameSide.SECOND,
                AIDifficulty.HARD, TimeConstraints.TIME_10));

        assertFalse(host.hasButton("Side: SECOND"));
        host.press("New Game");

        assertEquals(GameSettingsType.TWO_PLAYER, started.get(0).getType());
        assertNull(started.get(0).difficulty);
    }
}
