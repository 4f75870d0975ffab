/*
 * Launches the activity and, for a number of seconds read from the "seconds" system property (3 by
 * default), advances the main looper one second at a time. After each second it prints the running
 * game, or the screen if no game exists yet, followed by an indented tree of the visible actors.
 */
package com.rensalix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.rensalix.application.AppComponents;

import java.time.Duration;

import game.GameAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the program: AndroidLauncher under Robolectric, the game loop for a few seconds, then what
 * the screen shows. Run with {@code mvn -B test -Dtest=RunLauncher} (not part of the test suite).
 */
@RunWith(RobolectricTestRunner.class)
public class RunLauncher {
    @Test
    public void run() {
        final AndroidLauncher activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        final GameAdapter game = (GameAdapter) ((AppComponents) activity.launchState.app).gameAdapter.get();

        // Integer.getInteger reads a JVM system property, so the run length can be set with
        // -Dseconds=N.
        for (int second = 1; second <= Integer.getInteger("seconds", 3); second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            System.out.println("== after " + second + " s: " + (game.game != null ? game.game : game.screen));
            // Prints the game's actor tree once a game exists, and the adapter's own stage before
            // that.
            print(game.game != null ? game.game.getRoot() : game.stage.getRoot(), "");
        }
    }

    /**
     * Prints depth first, two spaces deeper per level, with positions and sizes cut to ints.
     * Invisible actors are skipped along with their whole subtree.
     */
    static void print(Actor actor, String indent) {
        if (!actor.isVisible()) {
            return;
        }
        String text = "";
        if (actor instanceof Label) {
            text = " \"" + ((Label) actor).getText() + "\"";
        } else if (actor instanceof TextButton) {
            text = " \"" + ((TextButton) actor).getText() + "\"";
        }
        System.out.println(indent + actor.getClass().getSimpleName()
                + (actor.getName() != null ? " " + actor.getName() : "") + text
                + " at " + (int) actor.getX() + "," + (int) actor.getY()
                + " size " + (int) actor.getWidth() + "x" + (int) actor.getHeight());
        // A TextButton is a Group, but its children are not walked because its text has already
        // been printed on its own line.
        if (actor instanceof Group && !(actor instanceof TextButton)) {
            for (final Actor child : ((Group) actor).getChildren()) {
                print(child, indent + "  ");
            }
        }
    }
}
