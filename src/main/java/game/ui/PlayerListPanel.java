/*
 * Base for shop-style screens that list up to 48 priced items, each with an image, a price label
 * and a buy button. resize rebuilds the layout for a size: the header grid, a label, the coin
 * balance, the scrolling item table and, when extraItems is not empty, a bottom button grid. It
 * then refills the table from loadItems. Pressing an item asks the wallet to buy it, then calls
 * onItemSelected on success or shows the not-enough-coins dialog otherwise. A BalanceChangedEvent
 * subscription refreshes the balance and every button label. Subclasses supply the items, image
 * paths, image size and what selecting an item does.
 */
package game.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Scaling;
import game.assets.AssetUtil;
import eb.Widget;
import game.app.LicenseType;
import game.events.BalanceChangedEvent;
import events.Event;
import events.EventBus;
import events.Subscription;
import gb.Size;
import fb.Layouts;
import wc.ScreenNavigator;
import game.services.Sessions;
import game.services.Settings;
import scroll.ValueHolder;
import game.builder.UiBuilder;

import java.util.ArrayList;
import java.util.List;

public abstract class PlayerListPanel<T extends LabelSource> extends ScreenBase
{
    public static final int DEFAULT_INDEX = 0;

    public final UiBuilder widgets;
    public final EventBus<Event> eventBus;

    public final ScreenNavigator navigator;
    public final CoinStore wallet;
    public final Sessions premium;
    public final Settings settings;
    public final LicenseType licenseType;

    /**
     * Kept in the same order as items, so index i of both lists is the same entry; fillItems
     * rebuilds both together.
     */
    public final List<Widget> itemButtons;
    /**
     * The header grid's contents, which start with only the back button.
     */
    public final List<Actor> headerButtons;

    public final Label balanceLabel;
    public final Table itemTable;
    public final ScrollPane itemScrollPane;

    public final List<T> items;
    /**
     * The bottom button grid's contents. When this list is empty, the item list gets more height.
     */
    public final List<Actor> extraItems;

    /** The balance subscription of the last layout pass. */
    public Subscription balanceSubscription;

    public PlayerListPanel(UiBuilder widgets,
                           EventBus<Event> eventBus,
                           CoinStore wallet,
                           Sessions premium,
                           Settings settings,
                           ScreenNavigator navigator,
                           LicenseType licenseType)
    {
        this.widgets = widgets;
        this.eventBus = eventBus;
        this.navigator = navigator;
        this.wallet = wallet;
        this.premium = premium;
        this.settings = settings;
        this.licenseType = licenseType;

        this.itemButtons = new ArrayList<>();
        Widget backButton = widgets.button(androidx.fragment.app.y0_2.a(2), navigator::goMainMenu);
        backButton.focus.autofocus = true;
        this.headerButtons = new ArrayList<>();
        this.headerButtons.add(backButton);

        // Shows the balance at construction time; refreshLabels makes later updates.
        this.balanceLabel = widgets.valueLabel(toText(wallet.getBalance()));
        this.itemTable = new Table();
        this.itemScrollPane = widgets.scrollable(itemTable);

        this.items = new ArrayList<>();
        this.extraItems = new ArrayList<>();
    }

    @Override
    public void resize(Size size)
    {
        validate();
        // clearChildren lets each resize rebuild the layout from the same actors without
        // duplicates.
        clearChildren();

        float screenWidth = size.width;
        Table headerTable = Layouts.grid(screenWidth, widgets.buttonSize, headerButtons);

        add(headerTable).prefWidth(screenWidth).top();
        row();
        add(widgets.label(androidx.fragment.app.y0_2.a(46)));

        row();

        // Each layout pass replaces the last pass's subscription
        this.eventBus.unsubscribe(balanceSubscription);
        // Only a BalanceChangedEvent triggers refreshLabels.
        this.eventBus.subscribe(balanceSubscription = new Subscription(event -> event instanceof BalanceChangedEvent,
                                                         this::refreshLabels));

        add(balanceLabel);
        row().padTop(5);

        // The item area takes 70% of the height when a bottom grid is shown and 80% otherwise, so
        // a screen 1000 high gives 700 or 800.
        if(extraItems.size() > 0)
        {
            add(itemScrollPane).prefHeight(size.height * 0.7f).padBottom(5);
            Table bottomButtonsTable = Layouts.grid(screenWidth, widgets.buttonSize, extraItems);
            row();
            add(bottomButtonsTable).prefWidth(screenWidth).expand().bottom();
        }
        else
        {
            add(itemScrollPane).prefHeight(size.height * 0.8f).padBottom(5);
        }

        // Items are reloaded on every resize, so the buttons and their texts match the new layout.
        fillItems(loadItems());
    }

    public final String toText(int i)
    {
        // Converts by string concatenation, so 250 gives "250".
        return i + "";
    }

    public final String buttonLabel(T item)
    {
        // Picks one of two texts based on whether the wallet owns the item. Ownership is checked
        // by the item's label, the same id that buy uses.
        return this.wallet.owns(item.getLabel())
                ? androidx.fragment.app.y0_2.a(34)
                : androidx.fragment.app.y0_2.a(36);
    }

    public Widget createButton()
    {
        // Builds a button that opens the navigator's search screen.
        return widgets.button(androidx.fragment.app.y0_2.a(4), navigator::search);
    }

    public void refreshLabels()
    {
        balanceLabel.setText(toText(wallet.getBalance()));
        // Stops at the shorter of items and itemButtons, so neither list is indexed past its end.
        for (int i = 0; i < Math.min(items.size(), itemButtons.size()); i++)
        {
            itemButtons.get(i).setText(buttonLabel(items.get(i)));
        }
    }

    @Override
    public void onShow()
    {

    }

    @Override
    public boolean isModal()
    {
        return false;
    }

    public final void fillItems(List<T> items)
    {
        // All three are cleared together, which keeps items and itemButtons aligned by index.
        itemTable.clearChildren();
        itemButtons.clear();
        this.items.clear();

        int i = 0;

        // At most 48 entries are shown
        for (T item : items)
        {
            // The pre-increment counts the current item first, so items 1 to 48 are added and the
            // 49th ends the loop.
            if (++i > 48)
            {
                break;
            }

            this.items.add(item);

            String imagePath = itemImagePath(item);
            Texture texture = AssetUtil.get(widgets.assetManager, widgets.assetCache, imagePath, Texture.class);
            // A missing texture stops the filling with a RuntimeException that names the path;
            // rows already added stay in the table.
            if (texture == null)
            {
                throw new RuntimeException("Texture is null " + imagePath);
            }
            Image image = new Image(texture);
            image.setScaling(Scaling.fill);

            Size imageSize = itemSize();
            // Each row holds the image at the subclass's size with 50 right padding, then the
            // price label at least 300 wide, then the button.
            itemTable.add(image)
                     .prefWidth(imageSize.width)
                     .prefHeight(imageSize.height)
                     .padRight(50);

            Label priceLabel = widgets.valueLabel(toText(item.getPrice()));
            itemTable.add(priceLabel)
                     .minWidth(300);

            // The focus callback needs the button before it exists, so the holder is bound right
            // after creation.
            ValueHolder<Widget> buttonRef = new ValueHolder<>();

            // buy also returns true for owned items, so pressing an owned item calls
            // onItemSelected again without charging.
            Widget button = widgets.listItem(buttonLabel(item),
                                             () -> { if (wallet.buy(item.getLabel(), item.getPrice())) onItemSelected(item); else wallet.showNotEnoughCoins(); },
                                             widgets::updateScroll,
                                             widgets::updateScroll,
                                             () -> {
                                                 Widget focused = buttonRef.get();
                                                 itemScrollPane.scrollTo(focused.getX(),
                                                                     focused.getY(),
                                                                     focused.getWidth(),
                                                                     focused.getHeight());
                                             });

            buttonRef.bind(button);

            itemButtons.add(button);
            itemTable.add(button)
                     .prefWidth(widgets.buttonSize)
                     .prefHeight(widgets.buttonSize);

            // Starts the next item's row with 70 top padding.
            itemTable.row().padTop(70);
        }
    }

    public abstract Size itemSize();

    public abstract void onItemSelected(T item);

    public abstract String itemImagePath(T item);

    /**
     * Called by resize and reload. Only the first 48 entries of the returned list are shown.
     */
    public abstract List<T> loadItems();

    public void reload()
    {
        // Refills the items without rebuilding the layout or the subscription.
        fillItems(loadItems());
    }
}
