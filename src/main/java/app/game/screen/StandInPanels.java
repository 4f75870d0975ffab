package app.game.screen;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Dimension;

import boardview.Board;
import boardview.BoardLayout;
import focus.FocusButton;
import game.i18n.Localizer;
import gb.Size;
import saveslots.SlotStore;
import ui.AboutPanel;
import ui.CarouselPanel;
import ui.GameView;
import ui.MenuView;
import ui.PieceChooser;
import ui.SaveLoadDialog;
import ui.SoundChooser;
import ui.StatsPanel;
import ui.ThemeChooser;

/**
 * The game screen's panels whose own classes are not joined yet (the main screen, menu, setup,
 * save and load, statistics and choosers of the menus): plain pages, the game view holding the
 * board where its layout puts it, and the save and load dialog with two slots.
 */
public final class StandInPanels {
    private StandInPanels() {
    }

    public static class BoardPanel extends GameView {
        public final Board board;

        public final BoardLayout layout;

        public BoardPanel(Board board, BoardLayout layout) {
            this.board = board;
            this.layout = layout;
            addActor(board);
        }

        public void exitReview() { reviewMode = false; }
        public void refresh() { }
        public void setDimension(Dimension dimension) { }
        public void setLevel(int level) { }
        public void onShow() { }
        public boolean isModal() { return false; }
        public String getName() { return "Game"; }

        @Override
        public void resize(Size size) {
            board.setBounds(layout.x, layout.y, layout.width, layout.height);
        }
    }

    public static class Menu extends MenuView {
        public Menu() {
            muteButton = new TextButton("", new TextButton.TextButtonStyle(null, null, null, new BitmapFont()));
        }

        public void onShow() { }
        public boolean isModal() { return false; }
        public String getName() { return "Menu"; }
    }

    public static class Setup extends game.ui.SettingsPanel {
        public void applySettings(TwoPlayerBoardGameSettings settings) { }
        public void onShow() { }
        public boolean isModal() { return false; }
        public String getName() { return "Setup"; }
    }

    public static class Page extends AboutPanel {
        public void onShow() { }
        public boolean isModal() { return false; }
        public String getName() { return "Page"; }
    }

    public static class Stats extends StatsPanel {
        public void refresh() { }
        public void onShow() { }
        public boolean isModal() { return false; }
        public String getName() { return "Stats"; }
    }

    public static class Carousel extends CarouselPanel {
        public void layoutBackground() { }
        public void onShow() { }
        public boolean isModal() { return false; }
        public String getName() { return "Carousel"; }
    }

    public static class Theme extends ThemeChooser {
        public void reload() { }
        public void onShow() { }
        public boolean isModal() { return false; }
        public String getName() { return "Theme"; }
    }

    public static class Pieces extends PieceChooser {
        public void reload() { }
        public void onShow() { }
        public boolean isModal() { return false; }
        public String getName() { return "Pieces"; }
    }

    public static class Sounds extends SoundChooser {
        public void reload() { }
        public void onShow() { }
        public boolean isModal() { return false; }
        public String getName() { return "Sounds"; }
    }

    public static class SaveLoad extends SaveLoadDialog {
        public SaveLoad(SlotStore slots, Localizer localizer) {
            BitmapFont font = new BitmapFont();
            TextButton.TextButtonStyle style = new TextButton.TextButtonStyle(null, null, null, font);
            slotStore = slots;
            this.localizer = localizer;
            titleLabel = new Label("", new Label.LabelStyle(font, null));
            slotButtons = new FocusButton[] {new FocusButton("1", style, () -> choose(0)), new FocusButton("2", style, () -> choose(1))};
            notationButton = new FocusButton("", style, null);
            notationType = () -> 1;
            add(titleLabel).colspan(2).row();
            add(slotButtons[0]);
            add(slotButtons[1]);
            titleLabel.setAlignment(Align.center);
        }

        public void onShow() { }
        public boolean isModal() { return false; }
        public String getName() { return "Save"; }
    }
}
