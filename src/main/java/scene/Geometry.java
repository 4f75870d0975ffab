package scene;

import com.badlogic.gdx.scenes.scene2d.Actor;

import gb.Size;

/** An actor's size and position. */
public final class Geometry {
    public static Size measure(Actor actor) {
        return new Size(actor.getWidth(), actor.getHeight());
    }

    public static void place(Actor actor, float x, float y) {
        actor.setPosition(x, y);
    }
}
