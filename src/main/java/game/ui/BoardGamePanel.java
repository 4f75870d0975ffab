package game.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import game.ai.AiFactory;
import game.core.GameSession;
import gb.Size;
import game.i18n.Localizer;
import event.EventSource;
import wc.ScreenNavigator;
import game.timing.TimerService;
import game.builder.UiBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The setup of a new game: the side the player takes and the computer's strength (one player),
 * the time, and the entry that starts the game. As it is, the one-player setup; TwoPlayerPanel
 * keeps only the time.
 */
public class BoardGamePanel extends SettingsPanel implements PanelContent {
    public final Localizer localizer;
    public final UiBuilder widgets;
    public final ScreenNavigator scrollPane;
    public float width;

    public final List<TimeConstraints> timeOptions = Arrays.asList(TimeConstraints.values());
    public final Selector<TimeConstraints> timeSelector = new Selector<>(timeOptions);
    public final Selector<GameSide> sideSelector = new Selector<>(Arrays.asList(GameSide.FIRST, GameSide.SECOND));
    public final Selector<AIDifficulty> difficultySelector = new Selector<>(Arrays.asList(AIDifficulty.values()));

    public BoardGamePanel(Localizer localizer, UiBuilder widgets, AiFactory aiFactory, GameSession integration,
                          TimerService timerService, EventSource disposer,
                          AIDifficultyRenderingConfigurator aiDifficultyConfigurator, ScreenNavigator gameState,
                          Size displaySize) {
        this.localizer = localizer;
        this.widgets = widgets;
        this.scrollPane = gameState;
        validate();
        PanelLayoutUtil.layoutContent(this, this, width = displaySize.width, widgets);
    }

    public String getTitle() {
        return localizer.translate("board_common", "One Player");
    }

    @Override
    public void applySettings(TwoPlayerBoardGameSettings settings) {
        timeSelector.setSelectedIndex(indexOfTime(timeOptions, settings.getTimeConstraints()));
        applyToControls(settings);
    }

    public TwoPlayerBoardGameSettings createSettings() {
        return finishSettings(TwoPlayerBoardGameSettings.onePlayer(sideSelector.getSelected(),
                difficultySelector.getSelected(), getBoardSize()));
    }

    public boolean hasTimer() {
        return false;
    }

    public boolean hasScore() {
        return false;
    }

    public boolean isTwoPlayer() {
        return false;
    }

    public String getHeaderText() {
        return "New 1 Player Game";
    }

    public static int indexOfTime(List<TimeConstraints> options, TimeConstraints time) {
        return Math.max(0, options.indexOf(time));
    }

    /** Shows the side and strength of a game against the computer. */
    public void applyToControls(TwoPlayerBoardGameSettings settings) {
        if (settings.humanSide != null) sideSelector.setSelectedIndex(sideSelector.options.indexOf(settings.humanSide));
        if (settings.difficulty != null) difficultySelector.setSelectedIndex(settings.difficulty.ordinal());
        relayout();
    }

    public TwoPlayerBoardGameSettings finishSettings(TwoPlayerBoardGameSettings settings) {
        return settings;
    }

    /** The chosen time, which the settings take in place of a board size. */
    public TimeConstraints getBoardSize() {
        return timeSelector.getSelected();
    }

    @Override
    public Table getTable() {
        return PanelLayoutUtil.createHeader(widgets, scrollPane, width);
    }

    /** One entry per choice (pressing it takes the next value), then the entry that starts the game. */
    @Override
    public List<MenuItem> getEntries() {
        List<MenuItem> entries = new ArrayList<>();
        if (!isTwoPlayer()) {
            entries.add(new MenuItem("Side: " + sideSelector.getSelected(), () -> next(sideSelector)));
            entries.add(new MenuItem("Level: " + difficultySelector.getSelected(), () -> next(difficultySelector)));
        }
        entries.add(new MenuItem("Time: " + timeSelector.getSelected(), () -> next(timeSelector)));
        entries.add(new MenuItem(localizer.translate("board_common", "New Game"),
                () -> scrollPane.newGame(createSettings())));
        return entries;
    }

    @Override
    public Table getFooterTable() {
        return null;
    }

    public void next(Selector<?> selector) {
        selector.setSelectedIndex((selector.selectedIndex + 1) % selector.options.size());
        relayout();
    }

    public void relayout() {
        validate();
        PanelLayoutUtil.layoutContent(this, this, width, widgets);
    }

    @Override
    public void resize(Size size) {
        width = size.width;
        relayout();
    }

    @Override
    public String getName() {
        return getHeaderText();
    }

    @Override
    public boolean isModal() {
        return false;
    }

    @Override
    public void onShow() {
    }

    /** One choice among fixed options. */
    public static final class Selector<T> {
        public final List<T> options;
        public int selectedIndex;

        public Selector(List<T> options) {
            this.options = options;
        }

        public void setSelectedIndex(int index) {
            selectedIndex = index;
        }

        public T getSelected() {
            return options.get(selectedIndex);
        }
    }
}
