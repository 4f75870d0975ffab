package focus;

import com.badlogic.gdx.scenes.scene2d.Group;

/** A group that can be zoomed and panned within its bounds. */
public class ZoomableGroup extends Group {
    public float zoom = 1.0F;

    public float panX;

    public float panY;

    /** Keeps the pan inside the zoomed area and moves the content. */
    public void applyPan() {
        float maxX = getWidth() * (zoom - 1) / 2;
        float maxY = getHeight() * (zoom - 1) / 2;
        panX = Math.max(-maxX, Math.min(maxX, panX));
        panY = Math.max(-maxY, Math.min(maxY, panY));
        setOrigin(getWidth() / 2 - panX / zoom, getHeight() / 2 - panY / zoom);
        setScale(zoom);
    }
}
