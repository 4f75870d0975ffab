package app.game.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;

import game.builder.UiBuilder;
import game.i18n.Localizer;
import widgets.DialogSpec;

/**
 * The game screen's dialogs, drawn on its stage: a dialog of a title, a message and a button per
 * option (each closes the dialog, then acts), a yes/no confirmation, and a short notice.
 */
public class StageDialogs implements GameContext.Dialogs {
    public final UiBuilder ui;

    public final Localizer localizer;

    public GameScreen screen;

    public StageDialogs(UiBuilder ui, Localizer localizer) {
        this.ui = ui;
        this.localizer = localizer;
    }

    @Override
    public void show(GameScreen screen, DialogSpec spec) {
        this.screen = screen;
        Dialog dialog = new Dialog(spec.title, new Window.WindowStyle(ui.styles.font.font, Color.WHITE, null));
        dialog.text(ui.label(spec.message));
        for (DialogSpec.Option option : spec.options) {
            dialog.button(ui.button(option.text, () -> {
                dialog.hide(null);
                option.action.run();
            }));
        }
        dialog.show(screen, null);
    }

    @Override
    public void toast(String message) {
        if (screen == null) {
            return;
        }
        Label label = ui.label(message);
        label.pack();
        label.setPosition((screen.getWidth() - label.getWidth()) / 2, screen.getHeight() / 8);
        label.addAction(Actions.sequence(Actions.delay(2.0F), Actions.removeActor()));
        screen.addActor(label);
    }

    @Override
    public void confirm(GameScreen screen, String message, Runnable onOk, String title) {
        DialogSpec spec = new DialogSpec(title, message);
        spec.options.add(new DialogSpec.Option(localizer.get("board_common", "No"), () -> { }));
        spec.options.add(new DialogSpec.Option(localizer.get("board_common", "Yes"), onOk));
        show(screen, spec);
    }
}
