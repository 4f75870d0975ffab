package game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

import java.util.function.Function;

import app.game.screen.GameScreen;
import app.game.screen.NavigableStage;

import game.ui.ScreenBase;
import javax.inject.Provider;
import layout.Backgrounds;

import gb.Size;

/**
 * The libGDX application: one stage that takes the input, the skin the screens draw with, and the
 * screen on show (the first one is the splash). When the splash's time is up the game screen takes
 * over, drawn over its background stage, with gestures before its own input.
 */
public class GameAdapter extends ApplicationAdapter {
    public final Provider<? extends ScreenBase> firstScreen;
    public NavigableStage stage;
    public Skin skin;
    public ScreenBase screen;
    /** Makes the game screen over the background stage it is given. */
    public final Function<Stage, ? extends GameScreen<?, ?, ?, ?>> gameScreen;
    public final float splashSeconds;
    public float elapsed;
    public Stage background;
    public GameScreen<?, ?, ?, ?> game;

    public GameAdapter(Provider<? extends ScreenBase> firstScreen,
            Function<Stage, ? extends GameScreen<?, ?, ?, ?>> gameScreen, float splashSeconds) {
        this.firstScreen = firstScreen;
        this.gameScreen = gameScreen;
        this.splashSeconds = splashSeconds;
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
        // the profile page's progress bar: a grey track filled in green
        final ProgressBar.ProgressBarStyle barStyle = new ProgressBar.ProgressBarStyle(
                Backgrounds.drawable(Color.DARK_GRAY), null);
        barStyle.knobBefore = Backgrounds.drawable(Color.FOREST);
        skin.add("default-horizontal", barStyle);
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

    /** The game screen takes over from the splash and resumes the autosaved game. */
    public void startGame() {
        background = new Stage(new ScreenViewport());
        game = gameScreen.apply(background);
        Gdx.input.setInputProcessor(new InputMultiplexer(new GestureDetector(game), game));
        resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        game.loadAutosave();
    }

    @Override
    public void resize(int width, int height) {
        stage.getViewport().update(width, height, true);
        screen.resize(new Size(width, height));
        if (game != null) {
            background.getViewport().update(width, height, true);
            game.getViewport().update(width, height, true);
            game.layoutBoard();
        }
    }

    @Override
    public void render() {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        if (game != null) {
            background.act(Gdx.graphics.getDeltaTime());
            background.draw();
            game.act(Gdx.graphics.getDeltaTime());
            game.draw();
            return;
        }
        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();
        elapsed += Gdx.graphics.getDeltaTime();
        if (elapsed >= splashSeconds) {
            startGame();
        }
    }

    @Override
    public void dispose() {
        stage.dispose();
        skin.dispose();
        if (game != null) {
            game.dispose();
            background.dispose();
        }
    }
}
