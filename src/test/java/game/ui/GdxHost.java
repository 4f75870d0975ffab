/*
 * Runs one screen inside a real libGDX Android fragment under Robolectric and exposes it to tests.
 * start adds the fragment, and the engine then calls create on the GL thread, which builds a
 * UiBuilder and a stage and hands itself to the build function to make the screen. Tests use pane
 * to record controller calls, find or button to look up buttons by text, and press to send a touch
 * down and up through the stage before running more frames.
 */
package game.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidFragmentApplication2;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

import game.builder.UiBuilder;
import gb.Size;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.robolectric.Robolectric;

import wc.ScreenNavigator;

/**
 * Runs a screen in the libGDX host stand-in: an activity with the libGDX fragment, whose listener
 * builds the screen on its first frame and puts it on a stage. Buttons are pressed through the
 * stage's input, the way a touch reaches them.
 */
public final class GdxHost extends ApplicationAdapter {
    /** The controller's calls, by method name. */
    final List<String> calls = new ArrayList<>();
    /**
     * Every navigator call is logged by name, followed by its arguments in Arrays.toString form
     * when there are any; for example, a call with one argument 3 is logged as name[3], and a call
     * with no arguments as the bare name.
     */
    final ScreenNavigator pane = (ScreenNavigator) Proxy.newProxyInstance(ScreenNavigator.class.getClassLoader(),
            new Class<?>[] {ScreenNavigator.class}, (proxy, method, args) -> {
                calls.add(method.getName() + (args == null ? "" : java.util.Arrays.toString(args)));
                return null;
            });
    /**
     * Gets this host so that it can read ui, pane and size() while it builds the screen.
     */
    final Function<GdxHost, ScreenBase> build;
    AssetManager assets;
    UiBuilder ui;
    Stage stage;
    ScreenBase screen;

    GdxHost(Function<GdxHost, ScreenBase> build) {
        this.build = build;
    }

    public static final class Activity extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout content = new FrameLayout(this);
            // Id 1 is the container that start adds the fragment to.
            content.setId(1);
            setContentView(content);
        }
    }

    public static final class Fragment extends AndroidFragmentApplication2 {
        GdxHost listener;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return initializeForView(listener, new AndroidApplicationConfiguration());
        }
    }

    /** Starts the app with this listener and runs frames until the screen is built. */
    GdxHost start() {
        org.robolectric.android.controller.ActivityController<Activity> controller =
                Robolectric.buildActivity(Activity.class).create();
        Activity activity = controller.get();
        Fragment fragment = new Fragment();
        fragment.listener = this;
        // The fragment gets this listener before the transaction, because onCreateView passes it
        // straight to initializeForView.
        BackStackRecord transaction = new BackStackRecord(activity.getSupportFragmentManager());
        transaction.doAddOp(1, fragment, null, 1);
        transaction.commit();
        controller.start().resume().visible();
        // Without these frames, create has not run yet and stage and screen are still null.
        frames();
        return this;
    }

    void frames() {
        // Runs 100 ms of main-looper work, which is how queued fragment and libGDX work moves
        // forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Override
    public void create() {
        assets = new AssetManager();
        BitmapFont font = new BitmapFont();
        Skin skin = new Skin();
        // Both styles are registered as "default", one for each type, so that UiBuilder can find a
        // button style and a label style.
        skin.add("default", new TextButton.TextButtonStyle(null, null, null, font));
        skin.add("default", new Label.LabelStyle(font, Color.WHITE));
        ui = new UiBuilder(skin, assets, new events.EventBus<>());
        // The stage exists before build runs, because the build function reads size(), which takes
        // the stage's width and height.
        stage = new Stage(new ScreenViewport());
        screen = build.apply(this);
        screen.setFillParent(true);
        stage.addActor(screen);
    }

    @Override
    public void resize(int width, int height) {
        // The final true centres the camera, so stage coordinates start at the bottom-left corner
        // before the screen lays itself out at the new size.
        stage.getViewport().update(width, height, true);
        screen.resize(size());
    }

    @Override
    public void render() {
        stage.act();
        stage.draw();
    }

    Size size() {
        return new Size(stage.getWidth(), stage.getHeight());
    }

    /** The first button with this text. */
    TextButton button(String text) {
        TextButton found = find(screen, text);
        if (found == null) {
            throw new AssertionError("no button " + text);
        }
        return found;
    }

    boolean hasButton(String text) {
        return find(screen, text) != null;
    }

    /**
     * Depth-first search in child order; the first match wins, even if it is nested inside an
     * earlier group. contentEquals compares the String with the label's text buffer.
     */
    public static TextButton find(Group group, String text) {
        for (Actor actor : group.getChildren()) {
            if (actor instanceof TextButton && text.contentEquals(((TextButton) actor).getText())) {
                return (TextButton) actor;
            }
            if (actor instanceof Group) {
                TextButton found = find((Group) actor, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A touch on the middle of the button, then the frames that follow it. */
    void press(String text) {
        TextButton button = button(text);
        // The centre of the button is taken in its own coordinates and then moved to stage
        // coordinates.
        Vector2 point = button.localToStageCoordinates(new Vector2(button.getWidth() / 2, button.getHeight() / 2));
        // Converts to screen coordinates, with y measured from the top, because the stage's touch
        // methods expect screen coordinates.
        stage.stageToScreenCoordinates(point);
        // Down and up at the same point with pointer 0 and button 0 count as one click on the
        // button.
        stage.touchDown((int) point.x, (int) point.y, 0, 0);
        stage.touchUp((int) point.x, (int) point.y, 0, 0);
        frames();
    }
}
