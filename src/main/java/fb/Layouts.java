package fb;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;

/**
 * Tables of buttons for the screens.
 */
public final class Layouts {
    private Layouts() {
    }

    /**
     * One row of square cells, {@code cell} wide or narrower so that all fit in {@code width},
     * spread over the width.
     */
    public static Table table(float width, float cell, List<? extends Actor> actors) {
        Table table = new Table();
        float size = Math.min(cell, width / actors.size());
        for (Actor actor : actors) {
            table.add(actor).size(size).expandX();
        }
        return table;
    }

    public static Table grid(float width, float cell, List<? extends Actor> actors) {
        return table(width, cell, actors);
    }

    public static Table buildColumn(float width, float cell, List<? extends Actor> actors) {
        return table(width, cell, actors);
    }

    public static Table buttonTable(float width, float cell, List<? extends Actor> actors) {
        return table(width, cell, actors);
    }

    public static Table singleButtonTable(float width, float cell, Actor actor) {
        return table(width, cell, List.of(actor));
    }

    public static Table headerRow(float width, float cell, Actor first, Actor second) {
        return table(width, cell, List.of(first, second));
    }

    /**
     * {@code columns} actors a row, each cell {@code width / columns} wide and {@code cell} high;
     * the table is sized to hold them.
     */
    public static Actor flow(float width, int columns, float cell, List<? extends Actor> actors) {
        Table table = new Table();
        int i = 0;
        for (Actor actor : actors) {
            if (i > 0 && i % columns == 0) {
                table.row();
            }
            table.add(actor).width(width / columns).height(cell);
            i++;
        }
        table.setSize(width, (actors.size() + columns - 1) / columns * cell);
        return table;
    }

    public static boolean isLandscape() {
        return Gdx.graphics.getWidth() > Gdx.graphics.getHeight();
    }

    /**
     * A wide screen puts the side panels beside the board, as in landscape.
     */
    public static boolean isWide() {
        return isLandscape();
    }
}
