package game;

import com.badlogic.gdx.graphics.Color;

/** The game's highlight colour. */
public final class Palette {
    public static final Color ACCENT = Color.GOLD;
}
