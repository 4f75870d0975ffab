/*
 * Draws the piece of one board cell, tinted by state. The board's current selection gets PICKED;
 * otherwise a focused cell gets FOCUSED. The Focusable callbacks only flip the focused flag, which
 * draw reads each frame.
 */
package focus;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.rensalix.serializable.tile.Cell;

import boardview.GridBoard;

/** One cell of a board: draws the piece on it, tinted when picked or focused. */
public class CellActor extends Actor implements Focusable {
    public static final Color PICKED = new Color(1F, 0.85F, 0.3F, 1F);

    public static final Color FOCUSED = new Color(0.6F, 0.9F, 1F, 1F);

    public final Cell coordinate;

    public final GridBoard board;

    public boolean focused;

    public CellActor(Cell coordinate, GridBoard board) {
        this.coordinate = coordinate;
        this.board = board;
    }

    @Override
    public void onFocusGained() {
        focused = true;
    }

    @Override
    public void onFocusLost() {
        focused = false;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Texture texture = board.pieceTexture(coordinate);
        // An empty cell draws nothing at all, so focus on it shows no tint.
        if (texture == null) {
            return;
        }
        // Selection outranks focus: a picked cell that also has the focus still shows PICKED.
        Color color = coordinate.equals(board.selection.get()) ? PICKED : focused ? FOCUSED : Color.WHITE;
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        batch.draw(texture, getX(), getY(), getWidth(), getHeight());
        // Resets the shared batch's tint so later draws in the frame are not tinted.
        batch.setColor(Color.WHITE);
    }
}
