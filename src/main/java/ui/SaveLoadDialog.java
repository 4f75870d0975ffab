package ui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;

import java.util.function.Supplier;

import focus.FocusButton;
import game.builder.UiBuilder;
import game.i18n.Localizer;
import game.ui.ScreenBase;
import savedgames.SavedGameRequest;
import saveslots.SlotStore;

/** The in-app save and load dialog: a button per slot (two) and one to copy the position as text. */
public class SaveLoadDialog extends ScreenBase {
    public SavedGameRequest request;

    public Label titleLabel;

    public Localizer localizer;

    public FocusButton[] slotButtons;

    public SlotStore slotStore;

    public FocusButton notationButton;

    /** The position notation: 1 none, 2 FEN, other SFEN. */
    public Supplier<Integer> notationType;

    public SaveLoadDialog(SlotStore slots, Localizer localizer, UiBuilder uiBuilder) {
        BitmapFont font = new BitmapFont();
        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle(null, null, null, font);
        slotStore = slots;
        this.localizer = localizer;
        titleLabel = new Label("", new Label.LabelStyle(font, null));
        slotButtons = new FocusButton[] {uiBuilder.clicks(new FocusButton("1", style, () -> choose(0))),
                uiBuilder.clicks(new FocusButton("2", style, () -> choose(1)))};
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

    public String slotName(int index) {
        return String.valueOf(index + 1);
    }

    /** A slot button was pressed: a save writes the game there, a load hands the slot's game on. */
    public void choose(int index) {
        String key = slotStore.keyFor(slotName(index));
        if (request.load) {
            request.success.accept(slotStore.load(key));
        } else {
            slotStore.save(key, request.game.data);
            request.success.accept(null);
        }
    }
}
