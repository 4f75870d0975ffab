/*
 * Turns a directional key move into a focus change. moveFocus hands the direction to navigate,
 * which asks findActor for the nearest candidate and gives handleDirection the first chance to
 * consume the move; only if handleDirection declines does it call setFocus. setFocus, changeFocus
 * and onFocusEntered keep focusedActor in step with the stage's focused actor, and onFocusEntered
 * reaches the parent's handler only through onFocusChanged.
 */
package app.game.screen;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.Viewport;

/**
 * NavigableStage under the names the game screen uses, split into steps a screen can override:
 * arrows go to navigate, which finds the next actor, lets handlers consume the move, then moves
 * the focus.
 */
public abstract class FocusNavigator extends NavigableStage {
    /**
     * The same Array object as actors, not a copy, so it lists whatever the stage adds later.
     */
    public final Array<Actor> focusableActors;

    public Actor focusedActor;

    public boolean keyboardInputEnabled = true;

    public FocusNavigator(Viewport viewport) {
        super(viewport);
        focusableActors = actors;
    }

    @Override
    public boolean moveFocus(Direction dir) {
        return navigate(dir);
    }

    public boolean navigate(Direction dir) {
        Actor target = findActor(dir);
        boolean handled = handleDirection(dir, target);
        // A handled move returns true and keeps the focus where it is; an unhandled move with no
        // target returns false; an unhandled move with a target returns what setFocus returns.
        return !handled && target != null ? setFocus(target) : handled;
    }

    /** The focusable actor nearest in the direction, or null. */
    public Actor findActor(Direction dir) {
        if (focused == null) {
            return null;
        }
        // Starts from the middle of the focused actor's edge that faces the move: going north on a
        // 100x40 actor starts at local (50, 40).
        float startX = dir == Direction.east ? focused.getWidth() : (dir == Direction.west ? 0f : focused.getWidth() / 2f);
        float startY = dir == Direction.north ? focused.getHeight() : (dir == Direction.south ? 0f : focused.getHeight() / 2f);
        Vector2 from = focused.localToStageCoordinates(new Vector2(startX, startY));
        Actor best = null;
        float bestScore = Float.MAX_VALUE;
        for (Actor actor : actors) {
            if (actor == focused || !isFocusable(actor) || !isOnScreen(actor) || !isCenterHit(actor)) {
                continue;
            }
            // The candidate is measured at its opposite edge, so for a move north this is its
            // bottom middle.
            float endX = dir == Direction.west ? actor.getWidth() : (dir == Direction.east ? 0f : actor.getWidth() / 2f);
            float endY = dir == Direction.south ? actor.getHeight() : (dir == Direction.north ? 0f : actor.getHeight() / 2f);
            Vector2 to = actor.localToStageCoordinates(new Vector2(endX, endY));
            // Drops candidates whose near edge lies behind the start; an edge level with the start
            // still counts.
            boolean inPath = (dir == Direction.south && to.y <= from.y) || (dir == Direction.north && to.y >= from.y)
                    || (dir == Direction.west && to.x <= from.x) || (dir == Direction.east && to.x >= from.x);
            float score = distanceScore(dir, from, to);
            // The strict less-than lets the actor earlier in the array win a tied score.
            if (inPath && score < bestScore) {
                bestScore = score;
                best = actor;
            }
        }
        return best;
    }

    public boolean handleDirection(Direction dir, Actor target) {
        return handleNavigationFrom(dir, target);
    }

    /** Moves the focus to the actor; null clears it. */
    public boolean setFocus(Actor actor) {
        if (actor == null) {
            focused = null;
            focusedActor = null;
            return true;
        }
        return changeFocus(actor);
    }

    @Override
    public boolean changeFocus(Actor newFocus) {
        // Read back from focused after the call, so it matches whatever the parent kept, whether
        // or not the change happened.
        boolean changed = super.changeFocus(newFocus);
        focusedActor = focused;
        return changed;
    }

    @Override
    public void onFocusEntered(Actor actor, Actor prevActor) {
        // Set before onFocusChanged so that an override already sees the new actor.
        focusedActor = actor;
        onFocusChanged(actor, prevActor);
    }

    public void onFocusChanged(Actor actor, Actor prevActor) {
        super.onFocusEntered(actor, prevActor);
    }

    public boolean fireFocusEvent(Actor actor, InputEvent.Type type, int pointer, Actor relatedActor) {
        return fireInputEvent(actor, type, pointer, relatedActor);
    }

    public void addFocusableActor(Actor actor) {
        addFocusable(actor);
    }
}
