package ui;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import game.ui.ScreenBase;

/** The in-game menu; its mute button tells whether sound is on. */
public abstract class MenuView extends ScreenBase {
    public TextButton muteButton;
}
