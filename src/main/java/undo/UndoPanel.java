package undo;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;

import java.util.List;

import boardview.Board;
import game.builder.UiBuilder;
import game.ui.MenuItem;
import game.ui.PanelContent;
import game.ui.PanelLayoutUtil;
import game.ui.ScreenBase;
import gb.Size;
import menu.ScreenActions;

/**
 * The undo panel: the preview board shows the position, and its entry takes the last turn back
 * as the screen's undo does (the computer's reply with it), here again until it is enough.
 */
public class UndoPanel extends ScreenBase implements PanelContent {
    public final UiBuilder uiBuilder;
    public final ScreenActions screen;
    public final Board<?, ?, ?> board;
    public Dimension dimension;
    public float width;

    public UndoPanel(UiBuilder uiBuilder, ScreenActions screen, Size size, Board<?, ?, ?> board) {
        this.uiBuilder = uiBuilder;
        this.screen = screen;
        this.board = board;
        this.dimension = ((boardview.GridBoard<?>) board).dimension;
        resize(size);
    }

    /** A cell picked on the preview board: the board only shows the position, so nothing follows. */
    public void selectCell(Coordinate coordinate) {
    }

    @Override
    public void resize(Size size) {
        validate();
        width = size.width;
        PanelLayoutUtil.layoutContent(this, this, width, uiBuilder);
    }

    @Override
    public Table getTable() {
        return PanelLayoutUtil.createHeader(uiBuilder, screen, width);
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public List<MenuItem> getEntries() {
        return List.of(new MenuItem("Undo", screen::requestUndo));
    }

    /** The preview board below the entry, as wide as the screen allows for its 9 × 10 cells. */
    @Override
    public Table getFooterTable() {
        Table footer = new Table();
        footer.add(board).size(width * 0.8f, width * 0.8f * dimension.getNumberOfRows() / dimension.getNumberOfColumns());
        return footer;
    }

    @Override
    public void onShow() {
    }

    @Override
    public boolean isModal() {
        return false;
    }

    @Override
    public String getName() {
        return "Undo";
    }
}
