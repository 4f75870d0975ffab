package widgets;

import java.util.ArrayList;
import java.util.List;

/** A group that runs its listeners when its size changes (a HUD panel lays its row out again). */
public class Group extends com.badlogic.gdx.scenes.scene2d.Group {
    public final List<Runnable> listeners = new ArrayList<>();

    @Override
    protected void sizeChanged() {
        for (Runnable listener : listeners) listener.run();
    }
}
