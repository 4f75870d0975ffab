package boardview;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.function.Predicate;
import java.util.function.Supplier;

import assets.AssetLoader;
import assets.PieceImageResolver;
import board.PieceBoard;
import focus.CellActor;
import gb.Size;
import grid.GridOffset;
import layout.GridLayout;
import logging.Logger;
import piece.PieceType;
import ui.ScreenStage;

/**
 * A board of square cells over a board image. Each cell is an actor that draws the piece on it;
 * the cells join the stage's focus list, so keys and gamepads can walk them.
 */
public class GridBoard<TYPE extends PieceType> extends Board<TYPE, Cell, Dimension> {
    public final Logger log;

    public final AssetManager assetManager;

    public final PieceImageResolver<TYPE> images;

    /** The position to show; null before a game starts. */
    public final Supplier<PieceBoard<TYPE>> position;

    /** The picked cell, or null. */
    public final Supplier<Cell> selection;

    public final Image background = new Image();

    public Object grid = new GridLayout(new Size(0, 0), new GridOffset(0, 0));

    public Dimension dimension;

    public String theme;

    public CellActor[] cells = new CellActor[0];

    public GridBoard(Logger log, AssetManager assetManager, PieceImageResolver<TYPE> images,
                     Supplier<PieceBoard<TYPE>> position, Supplier<Cell> selection, Dimension dimension, String theme) {
        this.log = log;
        this.assetManager = assetManager;
        this.images = images;
        this.position = position;
        this.selection = selection;
        addActor(background);
        setTheme(theme);
        setDimension(dimension);
    }

    @Override
    public void setTheme(String style) {
        if (style == null || style.equals(theme)) {
            return;
        }
        theme = style;
        Texture texture = AssetLoader.load(log, assetManager, style, Texture.class);
        if (texture != null) {
            background.setDrawable(new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(texture));
        }
    }

    public void applyStyle(String style) {
        setTheme(style);
    }

    @Override
    public void setDimension(Dimension dimension) {
        if (dimension.equals(this.dimension)) {
            return;
        }
        this.dimension = dimension;
        for (CellActor cell : cells) {
            cell.remove();
        }
        cells = new CellActor[dimension.getSize()];
        int i = 0;
        for (Cell cell : dimension) {
            cells[i] = new CellActor(cell, this);
            addActor(cells[i++]);
        }
        relayout();
    }

    @Override
    public void relayout() {
        background.setSize(getWidth(), getHeight());
        Size cellSize = new Size(getWidth() / dimension.getNumberOfColumns(), getHeight() / dimension.getNumberOfRows());
        GridLayout layout = (GridLayout) grid;
        layout.cellSize = cellSize;
        for (CellActor cell : cells) {
            cell.setBounds(cell.coordinate.getColumn() * cellSize.width, cell.coordinate.getRow() * cellSize.height,
                    cellSize.width, cellSize.height);
        }
        applyPan();
    }

    @Override
    protected void sizeChanged() {
        if (dimension != null) {
            relayout();
        }
    }

    /** The image of the piece on the cell, or null for an empty cell. */
    public Texture pieceTexture(Cell cell) {
        PieceBoard<TYPE> board = position.get();
        TYPE piece = board == null ? null : board.getPiece(cell);
        return piece == null ? null : AssetLoader.load(log, assetManager, images.getImagePath(piece), Texture.class);
    }

    /**
     * The redrawn board takes the focus back: its cells join the stage's focus list at once (as
     * on each frame), and the cell at the coordinate gets the focus, or with no coordinate the
     * first cell the fallback accepts. Nothing changes while an actor has the focus or while the
     * stage keeps the cells out of its focus list.
     */
    public void takeFocus(Object coordinate, Predicate<Cell> fallback) {
        if (!(getStage() instanceof ScreenStage) || ((ScreenStage) getStage()).focusedActor != null) {
            return;
        }
        ScreenStage stage = (ScreenStage) getStage();
        for (CellActor cell : cells) {
            stage.addFocusableActor(cell);
        }
        for (CellActor cell : cells) {
            if (stage.isFocusable(cell) && (coordinate == null ? fallback.test(cell.coordinate) : cell.coordinate.equals(coordinate))) {
                stage.setFocus(cell);
                return;
            }
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // The screen empties its focus list on every refresh; the cells join it again here.
        if (getStage() instanceof ScreenStage) {
            for (CellActor cell : cells) {
                ((ScreenStage) getStage()).addFocusableActor(cell);
            }
        }
    }
}
