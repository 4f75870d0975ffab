/*
 * Static helpers over scene2d actors: one reads an actor's width and height into a Size, and the
 * other moves the actor to a point.
 */
package app.game.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;

import gb.Size;

/** Small actor helpers of the game screen. */
public final class ActorUtils {
    private ActorUtils() {
    }

    public static Size boundsOf(Actor actor) {
        return new Size(actor.getWidth(), actor.getHeight());
    }

    public static void setPosition(Actor actor, float x, float y) {
        actor.setPosition(x, y);
    }
}
