/*
 * Profile screen that shows the player's name, level, experience bar, coin balance, an optional
 * solved-puzzle count and the app version. It also has a header of navigation buttons and, in
 * two-player mode, three avatar buttons that pass their seat to navigator.setPlayer. The
 * constructor builds every widget once, hands the labels and bar to the inherited stats panel
 * fields, lays them out through resize and subscribes to avatar-change events. resize can run
 * again and rebuilds the table from the same widgets. refreshAvatars reloads the avatar images
 * from the AvatarRegistry's selections.
 */
package game.ui;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.ArrayList;
import java.util.List;

import assets.AssetLoader;
import dialogs.ShowDialogAction;
import actions.NewGameAction;
import actions.OpenAction;
import game.core.MenuAction;
import com.google.common.base.Predicate;
import events.Event;
import events.EventBus;
import events.EventType;
import events.Subscription;
import logging.ComponentRegistry;
import logging.Logger;
import graphics.TextureSource;
import platform.Platform;
import game.builder.UiBuilder;
import game.services.Sessions;
import qf.ItemProvider;
import qf.Item;
import theme.Theme;
import app.glue.PlayerMode;
import players.Player;
import graphics.TextureCache;
import game.core.Selection;
import widgets.ImageButton;
import eb.Widget;
import eb.Widgets;
import fb.Layouts;
import gb.Size;
import wc.ScreenNavigator;
import ui.StatsPanel;

@AutoFactory
public class ProfilePage extends StatsPanel {
    public final UiBuilder uiBuilder;
    public final Logger logger;
    public final AssetManager assetManager;
    public final TextureSource textureCache;
    public final AvatarRegistry avatars;
    public final MenuScreen.ActionFlag loginDialogActionFlag;
    public final CoinStore wallet;
    public final Theme profileData;
    public final TextureCache puzzleStats;
    public final Selection balanceStats;
    /**
     * Header buttons in display order; resize lays them all out and enables them.
     */
    public final List<Actor> children;
    public final Label balanceLabel;
    public final Label nameLabel;
    public final Label levelLabel;
    public final Label expLabel;
    public final Label solvedLabel;
    public final Label versionLabel;
    public final PlayerMode mode;
    /**
     * The three avatar buttons exist only in TWO_PLAYER mode and are null otherwise; every method
     * that uses them checks mode first.
     */
    public final ImageButton p1Avatar;
    public final ImageButton p2Avatar;
    public final ImageButton aiAvatar;
    public final ProgressBar expBar;
    public final List<Item> items;

    public ProfilePage(@Provided ComponentRegistry registry,
        @Provided UiBuilder uiBuilder,
        @Provided TextureSource textureCache,
        @Provided Sessions sessions,
        @Provided EventBus<Event> eventBus,
        @Provided Theme profileData,
        @Provided CoinStore wallet,
        @Provided Platform platform,
        @Provided PlayerMode mode,
        @Provided AvatarRegistry avatarSetup,
        @Provided MenuScreen.ActionFlag loginDialogActionFlag,
        @Provided AssetManager assetManager,
        @Provided ItemProvider catalog,
        @Provided TextureCache puzzleStats,
        @Provided Selection balanceStats,
        ScreenNavigator navigator,
        Size size) {
        // Items offered on this platform. When the list is empty, the open-page button is never
        // added.
        items = catalog.getItems(platform);
        this.assetManager = assetManager;
        logger = registry.loggerFor(ProfilePage.class);
        this.textureCache = textureCache;
        this.profileData = profileData;
        this.wallet = wallet;
        this.loginDialogActionFlag = loginDialogActionFlag;
        this.avatars = avatarSetup;
        this.puzzleStats = puzzleStats;
        this.balanceStats = balanceStats;
        Widget menuButton = uiBuilder.button(androidx.fragment.app.y0_2.a(2), new NewGameAction(navigator, 7));
        // The first header button takes the initial focus.
        menuButton.focus.autofocus = true;
        this.uiBuilder = uiBuilder;

        // Platforms with sharing get an icon button with ShowDialogAction; others get a plain
        // button with ShowAction.
        Widget shareScoreButton = platform.supportsShare() ?
            uiBuilder.iconButton(androidx.fragment.app.y0_2.a(11), new ShowDialogAction(this, 10)) :
            uiBuilder.button(androidx.fragment.app.y0_2.a(11), new androidx.activity.ShowAction(this, 11));
        Widget openPageButton = uiBuilder.button(androidx.fragment.app.y0_2.a(31), new OpenAction(navigator, 3));
        this.children = new ArrayList<>();
        // Add order is the order in the header table. The first and last buttons are always
        // present. The share and open-page buttons appear only while the user has no premium.
        children.add(menuButton);
        if (!sessions.hasNoAds()) {
            children.add(shareScoreButton);
            // The open-page button is nested inside the outer check, so it needs both no premium
            // and a non-empty item list.
            if (!items.isEmpty()) { children.add(openPageButton); }
        }
        children.add(uiBuilder.button(androidx.fragment.app.y0_2.a(4), new MenuAction(navigator, 7)));
        // These texts are only initial values. The same labels are handed to the stats panel
        // below, so later fills replace them.
        this.nameLabel = uiBuilder.label("You", uiBuilder.styles.headerLabel());
        this.levelLabel = uiBuilder.label("Pupil", uiBuilder.styles.regularLabel());
        this.expLabel = uiBuilder.label("0/100", uiBuilder.styles.regularLabel());
        this.solvedLabel = uiBuilder.label("Puzzle Solved: 0/100", uiBuilder.styles.regularLabel());
        this.versionLabel = uiBuilder.label("2533", uiBuilder.styles.regularLabel());



        this.mode = mode;
        // Each avatar button starts with a fixed default texture and passes its seat to
        // navigator.setPlayer when clicked; refreshAvatars later swaps in the images of the chosen
        // avatars.
        if (mode == PlayerMode.TWO_PLAYER) {
          this.p1Avatar = uiBuilder.imageButton(
              AssetLoader.load(logger, assetManager, "humanAvatar.png", Texture.class),
                  new Runnable(){
                      @Override
                      public void run () {
                        navigator.setPlayer(Player.PLAYER_1);
                      }
                        }
                   );
          this.p2Avatar = uiBuilder.imageButton(
              AssetLoader.load(logger, assetManager, "humanAvatar2.png", Texture.class),
                  new Runnable(){
                      @Override
                      public void run () {
                        navigator.setPlayer(Player.PLAYER_2);
                      }
                        }
                   );
          this.aiAvatar = uiBuilder.imageButton(
              AssetLoader.load(logger, assetManager, "AIAvatar1.png", Texture.class),
                  new Runnable(){
                      @Override
                      public void run () {
                        navigator.setPlayer(Player.COMPUTER);
                      }
                        }
                   );
        } else {
          this.p1Avatar = null;
          this.p2Avatar = null;
          this.aiAvatar = null;
        }

        // The bar runs from 0 to 100 in steps of 0.2, is horizontal, and starts at the midpoint 50
        // until it is filled.
        ProgressBar expBar = new ProgressBar(0f, 100f, 0.2f, false, uiBuilder.skin);
        expBar.setValue(50f);
        this.expBar = expBar;
        this.balanceLabel = uiBuilder.label("0", uiBuilder.styles.regularLabel());
        // The statistics panel's parts are these, which the game screen's showStats fills.
        playerNameLabel = nameLabel;
        rankLabel = levelLabel;
        progressLabel = expLabel;
        coinsLabel = balanceLabel;
        progressBar = expBar;

        // Every field is set before resize and before the subscription, because a
        // PLAYER_AVATAR_CHANGED event runs refreshAvatars, which reads mode, the avatar buttons
        // and the registry.
        resize(size);
        eventBus.subscribe(new Subscription(new Predicate(){
            @Override
            public boolean apply (Object event) {
              // Only PLAYER_AVATAR_CHANGED events pass; the handler then reloads the avatar
              // images.
              return ((Event)event).getType() == EventType.PLAYER_AVATAR_CHANGED;
            }

            @Override
            public boolean test (Object event) {
              // test delegates to apply, so both predicate methods filter the same way.
              return apply(event);
            }
        }, new Runnable() {
            @Override public void run() {
          refreshAvatars();
        }}));
    }

    @Override
    public boolean isModal() {
        return false;
    }

    @Override
    public String getName() {
        return "Profile Page";
    }

    @Override
    public void onShow() {
    }

    /** Called by the game screen's showStats once the labels are filled. */
    @Override
    public void refresh() {
        refreshAvatars();
    }

    /**
     * Does nothing outside TWO_PLAYER mode, where the buttons are null. Each button gets the
     * texture of its seat's selected avatar in the registry. The computer's file takes the "1.png"
     * suffix and the humans' files take ".png", the same names the avatar chooser shows. Each
     * selection is cast to AvatarSet.Avatar, so a slot holding another LabelSource type fails
     * here.
     */
    public final void refreshAvatars() {

        if (mode == PlayerMode.TWO_PLAYER) {
          uiBuilder.setImage(this.p1Avatar,
                AssetLoader.load(logger, assetManager,
                    ((AvatarSet.Avatar) avatars.slots.get(Player.PLAYER_1).selected).fileName + ".png", Texture.class), null);
          uiBuilder.setImage(this.p2Avatar,
                AssetLoader.load(logger, assetManager,
                    ((AvatarSet.Avatar) avatars.slots.get(Player.PLAYER_2).selected).fileName + ".png", Texture.class), null);
          uiBuilder.setImage(this.aiAvatar,
                AssetLoader.load(logger, assetManager,
                    ((AvatarSet.Avatar) avatars.slots.get(Player.COMPUTER).selected).fileName + "1.png", Texture.class), null);
        }
    }


    @Override
    public void resize(Size size) {
        // validate runs first, and then clearChildren empties the table. Each call therefore
        // rebuilds the whole layout from the same widgets instead of adding to it, and the caption
        // labels are made new each time.
        validate();
        clearChildren();
        float width = size.width;
        float buttonWidth = 140;
        // The header buttons go into a table of the full width with 140-wide buttons, and all of
        // them are enabled on every resize.
        Table buttonTable = Layouts.table(width, buttonWidth, children);
        Widgets.setEnabled(children, true);

        // The header spans both columns. Below it, each row pairs a caption in a 320-wide left
        // cell with a value in a right cell that takes the remaining width.
        this.add(buttonTable).prefWidth(width).top().colspan(2);
        this.row();

        this.add(nameLabel).colspan(2);

        this.row().padTop(50f);
        float labelWidth = 320;
        this.add(uiBuilder.label("Level", uiBuilder.styles.regularLabel()))
            .prefWidth(labelWidth).padLeft(2);
        // align(8) and setAlignment(8) are libGDX's Align.left, which left-aligns both the cell
        // and the text.
        this.add(levelLabel).expandX().align(8);
        levelLabel.setAlignment(8);

        this.row().padTop(2);
        this.add(uiBuilder.label("EXP", uiBuilder.styles.regularLabel()))
            .prefWidth(labelWidth).padLeft(2);
        this.add(expLabel).expandX().align(8);
        expLabel.setAlignment(8);

        this.row().padTop(2);
        // The bar gets a row of its own across both columns, at a preferred size of 600 by 100.
        this.add(expBar).colspan(2).prefHeight(100).prefWidth(600);

        this.row().padTop(2);
        this.add(uiBuilder.label("Balance", uiBuilder.styles.regularLabel()))
            .prefWidth(labelWidth).padLeft(2);
        this.add(balanceLabel).expandX().align(8);
        balanceLabel.setAlignment(8);

        this.row().padTop(2);
        // The solved row and its row break appear only when puzzleStats.enabled is true. When it
        // is false, the version row goes into the row already opened above, so no empty row is
        // left.
        if (puzzleStats.enabled) {
            this.add(uiBuilder.label("Solved Puzzles", uiBuilder.styles.regularLabel()))
              .prefWidth(labelWidth).padLeft(2);
            this.add(solvedLabel).expandX().align(8);
            solvedLabel.setAlignment(8);
            this.row().padTop(2);
        }

        this.add(uiBuilder.label("App Version", uiBuilder.styles.regularLabel()))
            .prefWidth(labelWidth).padLeft(2);
        this.add(versionLabel).expandX().align(8);
        versionLabel.setAlignment(8);

        this.row().padTop(2);
        // Avatar rows are added only in TWO_PLAYER mode, where the buttons exist. Each button is
        // sized to 140 square and its row is capped at that height.
        if (mode == PlayerMode.TWO_PLAYER) {
          this.add(uiBuilder.label("P1's Avatar", uiBuilder.styles.regularLabel()))
            .maxHeight(buttonWidth).prefWidth(labelWidth).padLeft(2);
          p1Avatar.setSize(buttonWidth, buttonWidth);
          this.add(p1Avatar).align(8).maxHeight(buttonWidth);
          this.row().maxHeight(buttonWidth).padTop(2);

          this.add(uiBuilder.label("P2's Avatar", uiBuilder.styles.regularLabel()))
            .maxHeight(buttonWidth).prefWidth(labelWidth).padLeft(2);
          p2Avatar.setSize(buttonWidth, buttonWidth);
          this.add(p2Avatar).align(8).maxHeight(buttonWidth);
          this.row().maxHeight(buttonWidth).padTop(2);

          this.add(uiBuilder.label("AI's Avatar", uiBuilder.styles.regularLabel()))
            .maxHeight(buttonWidth).prefWidth(labelWidth).padLeft(2);
          aiAvatar.setSize(buttonWidth, buttonWidth);
          this.add(aiAvatar).align(8).maxHeight(buttonWidth);
          this.row().maxHeight(buttonWidth).padTop(2);
        }

        // empty filler cell taking the remaining space
        this.add(new Actor()).expand().padBottom(5);
    }
}
