package game.ui;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import game.ai.AiFactory;
import game.core.GameSession;
import gb.Size;
import game.i18n.Localizer;
import event.EventSource;
import wc.ScreenNavigator;
import game.timing.TimerService;
import game.builder.UiBuilder;

@AutoFactory
public class TwoPlayerPanel extends BoardGamePanel
{
    public TwoPlayerPanel(@Provided Localizer localizer,
                          @Provided UiBuilder widgets,
                          @Provided AiFactory aiFactory,
                          @Provided GameSession integration,
                          @Provided TimerService timerService,
                          @Provided EventSource disposer,
                          @Provided AIDifficultyRenderingConfigurator aiDifficultyConfigurator,
                          ScreenNavigator gameState,
                          Size displaySize)
    {
        super(localizer,
              widgets,
              aiFactory,
              integration,
              timerService,
              disposer,
              aiDifficultyConfigurator,
              gameState,
              displaySize);
    }

    @Override
    public String getTitle()
    {
        return localizer.translate("board_common", "Two Player");
    }

    @Override
    public void applySettings(TwoPlayerBoardGameSettings settings)
    {
        TimeConstraints timeConstraints = settings.getTimeConstraints();
        timeSelector.setSelectedIndex(indexOfTime(timeOptions,
                                                  timeConstraints));

        applyToControls(settings);
    }

    @Override
    public TwoPlayerBoardGameSettings createSettings()
    {
        return finishSettings(TwoPlayerBoardGameSettings.twoPlayer(getBoardSize()));
    }

    @Override
    public boolean hasTimer()
    {
        return false;
    }

    @Override
    public boolean hasScore()
    {
        return false;
    }

    @Override
    public boolean isTwoPlayer()
    {
        return true;
    }

    @Override
    public boolean isModal()
    {
        return false;
    }

    @Override
    public String getHeaderText()
    {
        return "New 2 Player Game";
    }

    @Override
    public void onShow()
    {
    }
}
