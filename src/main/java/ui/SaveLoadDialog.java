package ui;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.function.Supplier;

import focus.FocusButton;
import game.i18n.Localizer;
import game.ui.ScreenBase;
import savedgames.SavedGameRequest;
import saveslots.SlotStore;

/** The in-app save and load dialog: a button per slot and one to copy the position as text. */
public abstract class SaveLoadDialog extends ScreenBase {
    public SavedGameRequest request;

    public Label titleLabel;

    public Localizer localizer;

    public FocusButton[] slotButtons;

    public SlotStore slotStore;

    public FocusButton notationButton;

    /** The position notation: 1 none, 2 FEN, other SFEN. */
    public Supplier<Integer> notationType;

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
