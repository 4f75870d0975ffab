/*
 * A scene2d Stage that adds keyboard and D-pad focus moves among actors registered with
 * addFocusable. Arrow keys call moveFocus, which scores visible, on-screen registered actors that
 * lie ahead in the chosen direction. NavigationHandler ancestors of the focused actor may take the
 * move first, and otherwise changeFocus fires exit and enter events and moves keyboard and scroll
 * focus. Enter or DPAD_CENTER presses and releases the focused actor, either through Pressable or
 * through a synthesized touch event. A touch can also move focus to the touched registered actor.
 * The focused field is the state every path reads and writes, and it is changed only through
 * changeFocus.
 */
package app.game.screen;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pools;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.Iterator;

/**
 * Keys and touches this stage does not handle itself fall through to the Stage superclass, so
 * ordinary scene2d listeners still get them.
 */
public class NavigableStage extends Stage {
    public enum Direction {
        west,
        north,
        east,
        south
    }

    /**
     * Reused by touchDown so that each touch does not allocate a new vector;
     * screenToStageCoordinates overwrites it and returns it.
     */
    public final Vector2 touchCoords = new Vector2();

    /**
     * Only actors in this list can take focus. addFocusable does not filter duplicates, so a
     * repeated actor is simply scored twice in moveFocus with the same result.
     */
    public Array<Actor> actors = new Array<Actor>();

    /**
     * True while a select-key press on the focused actor has been handled; changeFocus then
     * cancels touch focus, and keyUp clears the flag.
     */
    public boolean touchFocusSet;

    /**
     * Null means arrow keys do nothing here: moveFocus returns false and keyDown passes the key to
     * the superclass.
     */
    public Actor focused;

    public boolean focusOnTouch = true;

    public boolean fireFocusEvents = true;

    /**
     * Example for a move north from (0,0): a target at dx 10, dy 20 scores 31² + 20² = 1361, while
     * one at dx 0, dy 30 scores 900. The target straight ahead wins even though it is farther away
     * in plain distance.
     */
    public float diagonalWeight = 3.1f;

    public NavigableStage(Viewport viewport) {
        super(viewport);
    }

    public void addFocusable(Actor actor) {
        actors.add(actor);
    }

    // Squared distance with the offset across the direction of travel weighted more heavily.
    public float distanceScore(Direction dir, Vector2 coords1, Vector2 coords2) {
        float dx = coords2.x - coords1.x;
        float dy = coords2.y - coords1.y;

        if (dir == Direction.south || dir == Direction.north) {
            dx *= diagonalWeight;
            return dx * dx + dy * dy;
        } else {
            dy *= diagonalWeight;
            return dy * dy + dx * dx;
        }
    }

    // Lets the focused actor or one of its ancestors consume the navigation, unless the target lies inside that handler.
    public boolean handleNavigationFrom(Direction dir, Actor toActor) {
        // Walks from the focused actor up through its parents; the first NavigationHandler that
        // returns true ends the walk.
        boolean handled = false;
        Actor handler = focused;
        NavigationHandler navHandler;

        while (!handled && handler != null) {
            if (handler instanceof NavigationHandler) {
                if (toActor != null) {
                    Actor actor;

                    // The loop has an empty body and only climbs the parents of the target,
                    // stopping at the top or at the current handler.
                    for (actor = toActor; actor != null && actor != handler; actor = actor.getParent()) {
                    }

                    // The target sits inside this handler, so the move belongs inside it. The
                    // method gives up at once without asking higher ancestors, and moveFocus then
                    // changes focus directly.
                    if (actor == handler) {
                        return false;
                    }
                }
                navHandler = (NavigationHandler)handler;
                handled = navHandler.handleNavigation(dir);
            }
            handler = handler.getParent();
        }
        return handled;
    }

    public boolean fireInputEvent(Actor actor, InputEvent.Type type, int pointer, Actor relatedActor) {
        // The actor must be registered and focusable, and nothing else may cover its center; for
        // any other actor no event is fired and the method returns false.
        if (actor == null || !isFocusable(actor) || !isCenterHit(actor)) {
            return false;
        }

        // The event comes from the libgdx pool and goes back to it right after firing, so
        // listeners must not keep it. Its stage coordinates are set to zero, not to a real
        // position, and the button copies the pointer value, which is -1 for focus events and 0
        // for presses.
        InputEvent event = Pools.obtain(InputEvent.class);
        event.setType(type);
        event.setStage(this);
        event.setRelatedActor(relatedActor);
        event.setPointer(pointer);
        event.setButton(pointer);
        event.setStageX(0f);
        event.setStageY(0f);
        actor.fire(event);
        boolean handled = event.isHandled();
        Pools.free(event);
        return handled;
    }

    public boolean isFocusable(Actor actor) {
        // The contains check compares by identity, not by equals.
        if (actors.contains(actor, true) == false) {
            return false;
        } else if (actor.isVisible() == false) {
            return false;
        } else if (actor.isTouchable() == false && !(actor instanceof Pressable)) {
            return false;
        } else if (actor.getStage() != this) {
            return false;
        }
        return true;
    }

    public boolean isCenterHit(Actor actor) {
        // Hit-tests the stage at the actor's center, counting only touchable actors; if a dialog
        // or other actor covers that point, the hit is not this actor or one of its children, and
        // the actor is skipped.
        Vector2 center = new Vector2(actor.getWidth() / 2f, actor.getHeight() / 2f);
        center = actor.localToStageCoordinates(center);
        Actor hit = hit(center.x, center.y, true);
        return hit != null && hit.isDescendantOf(actor);
    }

    public boolean isOnScreen(Actor actor) {
        Vector2 bl = actor.localToStageCoordinates(new Vector2(0f, 0f));
        Vector2 tr = actor.localToStageCoordinates(new Vector2(actor.getWidth(), actor.getHeight()));

        // Passes when the actor's box overlaps the stage at all, edges included. On an 800-wide
        // stage, an actor whose left edge is at 790 still counts as on screen.
        if (!(bl.x > getWidth()) && !(bl.y > getHeight()) && !(tr.x < 0) && !(tr.y < 0)) {
            return true;
        }
        return false;
    }

    public boolean moveFocus(Direction dir) {
        Direction south = Direction.south;
        Direction north = Direction.north;
        Direction west = Direction.west;
        Direction east = Direction.east;
        Actor newFocus = null;
        float bestScore = Float.MAX_VALUE;

        // No current focus means no starting point, so the key is left to the superclass.
        if (focused == null) {
            return false;
        }

        // Start from the edge of the focused actor facing the direction of travel.
        float startX = dir == east ? focused.getWidth() : 
            (dir == west ? 0f : focused.getWidth()/2f);
        float startY = dir == north ? focused.getHeight() : 
            (dir == south ? 0f : focused.getHeight()/2f);
        Vector2 coords1 = focused.localToStageCoordinates(new Vector2(startX, startY));

        for (int i = 0; i < actors.size; i++) {
            Actor actor = actors.get(i);

            if (actor != focused && isFocusable(actor) && isOnScreen(actor)) {
                // Candidates are measured from their edge facing back toward the focused actor.
                startX = dir == west ? actor.getWidth() : 
                    (dir == east ? 0f : actor.getWidth()/2f);
                startY = dir == south ? actor.getHeight() : 
                    (dir == north ? 0f : actor.getHeight()/2f);
                Vector2 coords2 = actor.localToStageCoordinates(new Vector2(startX, startY));
                // The candidate's facing edge must be level with or past the start edge, so an
                // actor that touches the focused one on that side still qualifies.
                boolean inPath = (dir == south && coords2.y <= coords1.y) ||
                    (dir == north && coords2.y >= coords1.y) ||
                    (dir == west && coords2.x <= coords1.x) ||
                    (dir == east && coords2.x >= coords1.x);

                if (inPath && isCenterHit(actor)) {
                    float score = distanceScore(dir, coords1, coords2);

                    if (score < bestScore) {
                        bestScore = score;
                        newFocus = actor;
                    }
                }
            }
        }
        // Handlers are asked even when no candidate was found (newFocus null), so a container can
        // take care of a move at the edge of the layout.
        boolean handled = handleNavigationFrom(dir, newFocus);

        // A handler that takes the move stops the focus change. Without a handler, focus changes
        // only if a candidate was found.
        if (!handled && newFocus != null) {
            handled = changeFocus(newFocus);
        }
        return handled;
    }

    public void onFocusEntered(Actor actor, Actor prevActor) {
        if (fireFocusEvents) {
            // Called with null when focus is cleared; fireInputEvent then does nothing, and the
            // two setter calls clear keyboard and scroll focus.
            fireInputEvent(actor, InputEvent.Type.enter, -1, prevActor);
        }

        setKeyboardFocus(actor);
        setScrollFocus(actor);
    }

    public boolean changeFocus(Actor newFocus) {
        // Refocusing the current actor succeeds without firing exit or enter; null clears the focus.
        if (focused == newFocus) {
            return true;
        } else if (newFocus != null && !isFocusable(newFocus)) {
            return false;
        } else {
            // focused is cleared before the exit event fires. If an exit listener calls
            // changeFocus itself, its choice is kept, because the check below then finds focused
            // already set and skips the outer change.
            Actor oldFocus = focused;
            if (oldFocus != null) {
                focused = null;
                // A select-key press is still down on the old actor, so cancelTouchFocus sends
                // touch-cancel to every listener on the stage that holds touch focus.
                if (touchFocusSet) {
                    cancelTouchFocus();
                    touchFocusSet = false;
                }
                if (fireFocusEvents) {
                    fireInputEvent(oldFocus, InputEvent.Type.exit, -1, newFocus);
                }
            }

            if (focused == null) {
                focused = newFocus;
                onFocusEntered(newFocus, oldFocus);
            }
        }
        return true;
    }

    public boolean dispatchPress(boolean down, Actor actor) {
        // Pressable actors get onPress and onRelease directly, without the focusable and
        // center-hit checks. Other actors get a synthesized touchDown or touchUp on pointer 0,
        // which does pass through those checks. A null focused actor ends up in the synthesized
        // path and returns false.
        boolean pressable = actor instanceof Pressable;
        boolean handled = false;

        if (pressable && down) {
            handled = ((Pressable)actor).onPress();
        } else if (pressable) {
            handled = ((Pressable)actor).onRelease();
        } else {
            InputEvent.Type type = down ? InputEvent.Type.touchDown : InputEvent.Type.touchUp;
            handled = fireInputEvent(actor, type, 0, null);
        }
        return handled;
    }

    @Override
    public boolean keyDown(int keyCode) {
        boolean handled = false;

        // If moveFocus returns false, for example when no focus is set or there is no candidate,
        // the key still reaches the superclass at the end.
        if (keyCode == Input.Keys.DOWN) {
            handled = moveFocus(Direction.south);
        } else if (keyCode == Input.Keys.UP) {
            handled = moveFocus(Direction.north);
        } else if (keyCode == Input.Keys.LEFT) {
            handled = moveFocus(Direction.west);
        } else if (keyCode == Input.Keys.RIGHT) {
            handled = moveFocus(Direction.east);
        } else if (isSelectKey(keyCode)) {
            handled = dispatchPress(true, focused);
            // Recorded only when the press was handled, so changeFocus knows whether touch focus
            // needs cancelling.
            touchFocusSet = handled;
        }
        return handled ? handled : super.keyDown(keyCode);
    }

    @Override
    public boolean keyUp(int keyCode) {
        boolean handled = false;

        if (isSelectKey(keyCode)) {
            // Cleared before the release is sent, so a focus change that happens during onRelease
            // does not cancel touch focus.
            touchFocusSet = false;
            handled = dispatchPress(false, focused);
        }
        return handled ? handled : super.keyUp(keyCode);
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        if (focusOnTouch) {
            Vector2 tc = screenToStageCoordinates(touchCoords.set(screenX, screenY));
            Actor actor = hit(tc.x, tc.y, true);

            if (actor != null) {
                if (isFocusable(actor)) {
                    changeFocus(actor);
                } else {
                    // The hit actor is not registered, so every registered ancestor it has gets
                    // focus in list order. Each change fires exit and enter events, and the last
                    // matching ancestor in the list keeps the focus.
                    Iterator<Actor> iter = actors.iterator();

                    while (iter.hasNext()) {
                        Actor actor2 = iter.next();
                        if (actor.isDescendantOf(actor2)) {
                            changeFocus(actor2);
                        }
                    }
                }
            }
        }
        // The touch always goes on to normal scene2d handling, whether or not the focus changed.
        return super.touchDown(screenX, screenY, pointer, button);
    }

    @Override
    public void unfocus(Actor actor) {
        super.unfocus(actor);

        // Navigation focus is dropped only when the actor being unfocused is the focused one;
        // other actors leave it as it is.
        if (actor == focused) {
            changeFocus(null);
        }
    }

    @Override
    public void unfocusAll() {
        super.unfocusAll();
        changeFocus(null);
    }

    public boolean isSelectKey(int keycode) {
        // Only these two keys press and release the focused actor; every other key except the
        // arrows goes straight to the superclass.
        return keycode == Input.Keys.DPAD_CENTER || keycode == Input.Keys.ENTER;
    }
}
