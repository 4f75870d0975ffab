package game.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.ArrayList;
import java.util.List;

import game.collect.Lists;
import graphics.TextureCache;
import menu.OpenMenuAction;
import gb.Size;
import game.i18n.Localizer;
import logging.ComponentRegistry;
import logging.Logger;
import actions.BoardEditor;
import game.builder.UiBuilder;
import wc.ScreenNavigator;

/**
 * A menu panel of new-game options. PanelLayoutUtil lays it out, with this object serving as both
 * the screen and its content.
 */
@AutoFactory
public class NewGameScreen extends ScreenBase implements PanelContent {
    public String label = null;

    public final boolean withState;

    public final Logger logger;

    public float width;

    public final Localizer localizer;
    public final UiBuilder skin;
    public final ScreenNavigator scrollPane;
    public final BoardEditor.MenuFlags editorFlags;
    public final TextureCache puzzleFlags;

    public NewGameScreen(
            @Provided ComponentRegistry loggerFactory,
            @Provided Localizer localizer,
            @Provided UiBuilder skin,
            @Provided BoardEditor.MenuFlags editorFlags,
            @Provided TextureCache puzzleFlags,
            ScreenNavigator scrollPane, Size size, boolean withState) {

        this.logger = loggerFactory.loggerFor(NewGameScreen.class);

        this.localizer = localizer;
        this.skin = skin;
        this.editorFlags = editorFlags;
        this.puzzleFlags = puzzleFlags;

        this.scrollPane = scrollPane;
        this.withState = withState;

        validate();
        // width is assigned while the argument is evaluated, so it already holds the new size when
        // layoutContent runs. getTable uses it to size the header.
        PanelLayoutUtil.layoutContent(this, this, width = size.width, skin);
    }

    @Override
    public Table getTable() {
        return PanelLayoutUtil.createHeader(skin, scrollPane, width);
    }

    @Override
    public Table getFooterTable() {
        // This panel has no footer.
        return null;
    }

    @Override
    public String getTitle() {
        return localizer.text("board_common","New Game");
    }

    @Override
    public List<MenuItem> getEntries() {
        // One Player and Two Player always come first, in that order. The Board Editor and Puzzles
        // entries appear only without state, and each also needs its own flag. For example, with
        // state the list has exactly two entries.
        final List<MenuItem> entries = new ArrayList<>();
        entries.addAll(Lists.of(
                new MenuItem(localizer.text("board_common","One Player"), new androidx.activity.ShowAction(this, 10)),
                new MenuItem(localizer.text("board_common","Two Player"), new OpenMenuAction(this, 6))));
        if (!withState) {
            if (editorFlags.enabled) {
                entries.add(new MenuItem(localizer.text("board_common","Board Editor"), scrollPane::menuEditor));
            }
            if (puzzleFlags.enabled) {
                entries.add(new MenuItem(localizer.text("board_common","Puzzles"), scrollPane::menuPuzzles));
            }
        }
        return entries;
    }

    @Override
    public String getName() {
        // The two variants report different names.
        return withState ? "New Game with State" : "New Game";
    }

    @Override
    public void resize(Size size) {
        validate();
        // Uses the same layout path as the constructor, with the new width.
        PanelLayoutUtil.layoutContent(this, this, width = size.width, skin);
    }

    @Override
    public boolean isModal() {
        return false;
    }

    @Override
    public void onShow() { }
}
