package app.game.screen;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;

import focus.FocusButton;
import game.i18n.Localizer;
import saveslots.SlotStore;
import ui.AboutPanel;
import ui.CarouselPanel;
import ui.SaveLoadDialog;

/**
 * The game screen's panels whose own classes are not joined yet (save and load, about,
 * carousel): plain pages, and the save and load dialog with two slots.
 */
public final class StandInPanels {
    private StandInPanels() {
    }

    public static class Page extends AboutPanel {
        public void onShow() { }
        public boolean isModal() { return false; }
        public String getName() { return "Page"; }
    }

    public static class Carousel extends CarouselPanel {
        public void layoutBackground() { }
        public void onShow() { }
        public boolean isModal() { return false; }
        public String getName() { return "Carousel"; }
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
