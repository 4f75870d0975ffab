package platformui;

import com.badlogic.gdx.scenes.scene2d.Stage;

import widgets.DialogSpec;

/** The platform's own dialogs and short notices, shown over the game's stage. */
public interface NativeDialogs {
    void show(Stage stage, DialogSpec dialog);

    void showMessage(String message);

    void confirm(Stage stage, String message, Runnable onOk, String title);

    default void toast(String message) {
        showMessage(message);
    }
}
