package game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

import app.game.screen.NavigableStage;

import game.ui.ScreenBase;

import gb.Size;

/**
 * The libGDX application: one stage that takes the input, the skin the screens draw with, and the
 * screen on show (the first one is the splash).
 */
public class GameAdapter extends ApplicationAdapter {
    public final me.a_2<? extends ScreenBase> firstScreen;
    public NavigableStage stage;
    public Skin skin;
    public ScreenBase screen;

    public GameAdapter(me.a_2<? extends ScreenBase> firstScreen) {
        this.firstScreen = firstScreen;
    }

    @Override
    public void create() {
        stage = new NavigableStage(new ScreenViewport());
        Gdx.input.setInputProcessor(stage);
        skin = new Skin();
        final BitmapFont font = new BitmapFont();
        skin.add("default", font);
        skin.add("default", new Label.LabelStyle(font, null));
        final TextButton.TextButtonStyle buttonStyle = new TextButton.TextButtonStyle();
        buttonStyle.font = font;
        skin.add("default", buttonStyle);
        show(firstScreen.get());
    }

    /** Puts the screen on the stage in place of the one shown. */
    public void show(ScreenBase next) {
        stage.clear();
        screen = next;
        screen.setFillParent(true);
        stage.addActor(screen);
        screen.onShow();
    }

    @Override
    public void resize(int width, int height) {
        stage.getViewport().update(width, height, true);
        screen.resize(new Size(width, height));
    }

    @Override
    public void render() {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();
    }

    @Override
    public void dispose() {
        stage.dispose();
        skin.dispose();
    }
}
