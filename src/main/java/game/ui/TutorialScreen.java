/*
 * Shows a tutorial page image under a header row of icon buttons, on a background color from
 * TutorialData. The button list is built once in the constructor. resize rebuilds the whole table
 * from these shared fields each time. selectedIndex tracks the current page, and start() resets
 * both the index and the image to the first page.
 */
package game.ui;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Scaling;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.badlogic.gdx.graphics.Color;
import eb.Widget;
import eb.Widgets;
import layout.Backgrounds;
import fb.Layouts;
import gb.Size;
import game.services.Sessions;
import logging.ComponentRegistry;
import logging.Logger;
import actions.BackAction;
import actions.OngoingGamesAction;
import game.builder.UiBuilder;
import actions.ChangeSizeAction;
import wc.ScreenNavigator;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@AutoFactory
public class TutorialScreen extends ScreenBase implements TutorialPage {
    /**
     * pages holds image names passed to Backgrounds.texture; it must not be empty, since the first
     * entry is loaded at construction and in start().
     */
    public static final class TutorialData {
        public final List<String> pages;
        public final Color color;

        public final String title;

        public TutorialData(List<String> pages, Color color, String title) {
            this.pages = pages;
            this.color = color;
            this.title = title;
        }
    }

    public final Sessions tutorialState;
    public final AssetManager assets;
    public final UiBuilder uiBuilder;
    public final ScreenNavigator navigator;
    public final Locale locale;
    public final TutorialData config;

    public final Logger logger;

    /**
     * The list order is the header order: back, then the two paging buttons when present, then
     * ongoing games.
     */
    public final List<Button> buttons;
    public final Widget commentButton;
    public final Image pageImage;

    /**
     * Starts at zero and is set back to zero by start().
     */
    public int selectedIndex = 0;

    public TutorialScreen(
            @Provided ComponentRegistry loggerFactory,
            @Provided AssetManager assets,
            @Provided UiBuilder uiBuilder,
            @Provided Sessions tutorialState,
            @Provided Locale locale,
            ScreenNavigator navigator,
            Size size,
            TutorialData config) {

        this.tutorialState = tutorialState;
        this.assets = assets;

        this.logger = loggerFactory.loggerFor(TutorialScreen.class);

        this.config = config;
        this.navigator = navigator;
        this.locale = locale;

        final Widget backButton = uiBuilder.iconButton(androidx.fragment.app.y0_2.a(2), new BackAction(this.navigator, 7));

        this.buttons = new ArrayList<>();
        this.buttons.add(backButton);
        // Autofocus goes to the back button, the first in the header.
        backButton.focus.autofocus = true;

        // With one page only the back and ongoing-games buttons are added, giving a two-button
        // header; with two or more pages the header has four.
        if (config.pages.size() > 1) {
            this.buttons.add(uiBuilder.iconButton(androidx.fragment.app.y0_2.a(41), new androidx.activity.UpdateAction(this, 10)));
            this.buttons.add(uiBuilder.iconButton(androidx.fragment.app.y0_2.a(40), new ChangeSizeAction(this, 8)));
        }
        this.buttons.add(uiBuilder.iconButton(androidx.fragment.app.y0_2.a(4), new OngoingGamesAction(this.navigator, 7)));

        this.uiBuilder = uiBuilder;
        this.setBackground(Backgrounds.drawable(config.color));

        this.selectedIndex = 0;
        this.commentButton = uiBuilder.button(androidx.fragment.app.y0_2.a(45), new androidx.activity.ShowAction(this, 12));

        // pages.get(0) throws IndexOutOfBoundsException on an empty page list, so construction
        // fails before any layout.
        final Drawable pageTexture = Backgrounds.texture(logger, assets, config.pages.get(0));
        this.pageImage = new Image(pageTexture, Scaling.fit);

        // resize is called last because it reads buttons, commentButton and pageImage, which must
        // all be assigned by then.
        resize(size);
    }

    @Override
    public void dispose() { }

    /**
     * Restores the first page by resetting the index and reloading its texture into the existing
     * Image.
     */
    @Override
    public void start() {
        selectedIndex = 0;
        pageImage.setDrawable(Backgrounds.texture(logger, assets, config.pages.get(0)));
    }

    @Override
    public boolean isModal() { return false; }

    @Override
    public String getName() { return "Tutorial"; }

    @Override
    public void onShow() { }

    @Override
    public void resize(Size size) {
        validate();
        // Clearing first keeps repeated resizes from adding duplicate headers and images.
        clearChildren();

        // Add and set header
        final Table header = Layouts.table(size.width, 140, buttons);

        // Buttons are re-enabled on every resize, whatever state they were left in.
        Widgets.setEnabled(buttons, true);
        add(header).prefWidth(size.width).top();
        row();

        // Show the comment button when the tutorial has a title.
        if (config.title != null && !tutorialState.isEmpty()) {
            add(commentButton).prefSize(140).row();
        }

        // The page image is added last and takes the remaining space, expanding and filling its
        // cell.
        add(pageImage).prefWidth(size.width).expand().fill();
    }
}
