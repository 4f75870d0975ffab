package ui;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import gb.Size;

/** One full-screen page of the game screen; the screen shows one at a time. */
public abstract class Panel extends Table {
    public abstract void onShow();

    public abstract void resize(Size size);

    /** Lays the panel out for the screen size. */
    public void layout(Size bounds) {
        setSize(bounds.width, bounds.height);
        resize(bounds);
    }
}
