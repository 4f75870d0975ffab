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
     * Square cells of {@code cell} size, as many in a row as fit in {@code width} (at least one),
     * spread over the width.
     */
    public static Table table(float width, float cell, List<? extends Actor> actors) {
        Table table = new Table();
        int perRow = Math.max(1, (int) (width / cell));
        int i = 0;
        for (Actor actor : actors) {
            if (i > 0 && i % perRow == 0) {
                table.row();
            }
            table.add(actor).size(cell).expandX();
            i++;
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
