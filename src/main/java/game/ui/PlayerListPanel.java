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

    public final ScreenNavigator gameState;
    public final PageStore scoreSource;
    public final Sessions assetLoader;
    public final Settings layoutConfig;
    public final LicenseType configProvider;

    public final List<Widget> itemButtons;
    public final List<Actor> headerButtons;

    public final Label titleLabel;
    public final Table itemTable;
    public final ScrollPane scrollPane;

    public final List<T> items;
    public final List<Actor> extraItems;

    /** The balance subscription of the last layout pass. */
    public Subscription balanceSubscription;

    public PlayerListPanel(UiBuilder widgets,
                           EventBus<Event> eventBus,
                           PageStore scoreSource,
                           Sessions assetLoader,
                           Settings layoutConfig,
                           ScreenNavigator gameState,
                           LicenseType configProvider)
    {
        this.widgets = widgets;
        this.eventBus = eventBus;
        this.gameState = gameState;
        this.scoreSource = scoreSource;
        this.assetLoader = assetLoader;
        this.layoutConfig = layoutConfig;
        this.configProvider = configProvider;

        this.itemButtons = new ArrayList<>();
        Widget backButton = widgets.button(androidx.fragment.app.y0_2.a(2), gameState::goMainMenu);
        backButton.focus.autofocus = true;
        this.headerButtons = new ArrayList<>();
        this.headerButtons.add(backButton);

        this.titleLabel = widgets.valueLabel(toText(scoreSource.getCount()));
        this.itemTable = new Table();
        this.scrollPane = widgets.scrollable(itemTable);

        this.items = new ArrayList<>();
        this.extraItems = new ArrayList<>();
    }

    @Override
    public void resize(Size size)
    {
        validate();
        clearChildren();

        float screenWidth = size.width;
        Table headerTable = Layouts.grid(screenWidth, widgets.buttonSize, headerButtons);

        add(headerTable).prefWidth(screenWidth).top();
        row();
        add(widgets.label(androidx.fragment.app.y0_2.a(46)));

        row();

        // Each layout pass replaces the last pass's subscription
        this.eventBus.unsubscribe(balanceSubscription);
        this.eventBus.subscribe(balanceSubscription = new Subscription(event -> event instanceof BalanceChangedEvent,
                                                         this::refreshLabels));

        add(titleLabel);
        row().padTop(5);

        if(extraItems.size() > 0)
        {
            add(scrollPane).prefHeight(size.height * 0.7f).padBottom(5);
            Table bottomButtonsTable = Layouts.grid(screenWidth, widgets.buttonSize, extraItems);
            row();
            add(bottomButtonsTable).prefWidth(screenWidth).expand().bottom();
        }
        else
        {
            add(scrollPane).prefHeight(size.height * 0.8f).padBottom(5);
        }

        fillItems(loadItems());
    }

    public final String toText(int i)
    {
        return i + "";
    }

    public final String buttonLabel(T item)
    {
        return this.scoreSource.contains(item.getLabel())
                ? androidx.fragment.app.y0_2.a(34)
                : androidx.fragment.app.y0_2.a(36);
    }

    public Widget createButton()
    {
        return widgets.button(androidx.fragment.app.y0_2.a(4), gameState::search);
    }

    public void refreshLabels()
    {
        titleLabel.setText(toText(scoreSource.getCount()));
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
        itemTable.clearChildren();
        itemButtons.clear();
        this.items.clear();

        int i = 0;

        // At most 48 entries are shown
        for (T item : items)
        {
            if (++i > 48)
            {
                break;
            }

            this.items.add(item);

            String imagePath = itemImagePath(item);
            Texture texture = AssetUtil.get(widgets.assetManager, widgets.assetCache, imagePath, Texture.class);
            if (texture == null)
            {
                throw new RuntimeException("Texture is null " + imagePath);
            }
            Image image = new Image(texture);
            image.setScaling(Scaling.fill);

            Size imageSize = itemSize();
            itemTable.add(image)
                     .prefWidth(imageSize.width)
                     .prefHeight(imageSize.height)
                     .padRight(50);

            Label nameLabel = widgets.valueLabel(toText(item.getIndex()));
            itemTable.add(nameLabel)
                     .minWidth(300);

            ValueHolder<Widget> scrollPaneProvider = new ValueHolder<>();

            Widget button = widgets.listItem(buttonLabel(item),
                                             () -> { if (scoreSource.add(item.getLabel(), item.getIndex())) onItemSelected(item); else scoreSource.save(); },
                                             widgets::updateScroll,
                                             widgets::updateScroll,
                                             () -> {
                                                 Widget focused = scrollPaneProvider.get();
                                                 scrollPane.scrollTo(focused.getX(),
                                                                     focused.getY(),
                                                                     focused.getWidth(),
                                                                     focused.getHeight());
                                             });

            scrollPaneProvider.bind(button);

            itemButtons.add(button);
            itemTable.add(button)
                     .prefWidth(widgets.buttonSize)
                     .prefHeight(widgets.buttonSize);

            itemTable.row().padTop(70);
        }
    }

    public abstract Size itemSize();

    public void onItemSelected(T item) { onSelect(item); }

    public String itemImagePath(T item) { return getImagePath(item); }

    public abstract List<T> loadItems();

    // The subclasses name the two hooks onSelect/getImagePath or select/labelOf.
    public void onSelect(LabelSource item)
    {
        select(item);
    }

    public void select(LabelSource item)
    {
    }

    public String getImagePath(LabelSource item)
    {
        return labelOf(item);
    }

    public String labelOf(LabelSource item)
    {
        return null;
    }

    public void reload()
    {
        fillItems(loadItems());
    }
}
