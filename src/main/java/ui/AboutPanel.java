/*
 * Builds a panel whose title is the app name, whose footer is a label of the version string and
 * whose entry list is empty, with a header table made from the navigator. The constructor stores
 * the builder, navigator and strings, then calls resize, which records the width and hands the
 * panel to PanelLayoutUtil.layoutContent as both its layout target and its content.
 */
package ui;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;

import game.builder.UiBuilder;
import game.ui.MenuItem;
import game.ui.PanelContent;
import game.ui.PanelLayoutUtil;
import game.ui.ScreenBase;
import gb.Size;
import wc.ScreenNavigator;

/** The game's about panel: the app's name over its version, under the header's way back. */
public class AboutPanel extends ScreenBase implements PanelContent {
    public final UiBuilder uiBuilder;
    public final ScreenNavigator navigator;
    public final String appName;
    public final String version;
    /**
     * The width of the last resize; getTable builds the header at this width, and it is 0 until
     * the constructor's resize sets it.
     */
    public float width;

    public AboutPanel(UiBuilder uiBuilder, ScreenNavigator navigator, Size size, String appName, String version) {
        this.uiBuilder = uiBuilder;
        this.navigator = navigator;
        this.appName = appName;
        this.version = version;
        resize(size);
    }

    @Override
    public void resize(Size size) {
        validate();
        width = size.width;
        PanelLayoutUtil.layoutContent(this, this, width, uiBuilder);
    }

    @Override
    public Table getTable() {
        return PanelLayoutUtil.createHeader(uiBuilder, navigator, width);
    }

    @Override
    public String getTitle() {
        return appName;
    }

    @Override
    public List<MenuItem> getEntries() {
        return List.of();
    }

    @Override
    public Table getFooterTable() {
        Table footer = new Table();
        footer.add(uiBuilder.label(version));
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
        return "About";
    }
}
