package game.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import game.collect.ActorRef;
import game.controls.SelectableWidget;
import eb.Widget;
import eb.Widgets;
import fb.Layouts;
import game.menu.MenuItems;
import wc.ScreenNavigator;
import game.builder.UiBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Layout helpers for menu panels.
 */
public final class PanelLayoutUtil
{
    public static Table createHeader(UiBuilder widgets, ScreenNavigator gameState, float screenWidth)
    {
        Widget backButton = widgets.button(androidx.fragment.app.y0_2.a(2), gameState::goMainMenu);

        Table headerTable = Layouts.headerRow(screenWidth, 140, backButton,
                widgets.button(androidx.fragment.app.y0_2.a(4), gameState::leaderboard));

        backButton.focus.autofocus = true;

        return headerTable;
    }

    public static void layoutContent(ScreenBase outer, PanelContent content, float screenWidth, UiBuilder widgets)
    {
        outer.clearChildren();

        Table table = content.getTable();
        outer.add(table)
            .prefWidth(screenWidth)
            .expand()
            .top();

        outer.row();

        // Add title label
        String title = content.getTitle();
        if (title != null)
        {
            UiBuilder.Styles localizer = widgets.localizer;
            Objects.requireNonNull(localizer.font);
            outer.add(widgets.styledLabel(title, localizer.font));
            outer.row().padTop(120);
        }

        List<Actor> buttons = new ArrayList<>();
        for (MenuItem entry : content.getEntries())
        {
            Actor button = MenuItems.create(outer,
                    entry.text,
                    widgets,
                    entry.index,
                    entry.action);
            buttons.add(button);
        }

        Widgets.setEnabled(buttons, false);

        // Add footer table if present, or just add spacing
        Table footerTable = content.getFooterTable();
        if (footerTable != null)
        {
            outer.add(footerTable)
                    .prefWidth(screenWidth)
                    .expand()
                    .bottom();
        }
        else
        {
            outer.row().padTop(200);
            outer.add(new Actor()).expand();
        }

        // Link the header buttons to the first entry and the last entry to the footer buttons
        if (!buttons.isEmpty())
        {
            ArrayList<SelectableWidget> headerButtons = new ArrayList<>();
            if (table != null)
            {
                for (Actor actor : table.getChildren())
                {
                    if (actor instanceof SelectableWidget)
                    {
                        headerButtons.add((SelectableWidget) actor);
                    }
                }
            }

            ArrayList<SelectableWidget> footerButtons = new ArrayList<>();
            if (footerTable != null)
            {
                for (Actor actor : footerTable.getChildren())
                {
                    if (actor instanceof SelectableWidget)
                    {
                        footerButtons.add((SelectableWidget) actor);
                    }
                }
            }

            Widgets.link(headerButtons, new ActorRef<>(buttons.get(0)));
            Widgets.link(new ActorRef<>(buttons.get(buttons.size() - 1)), footerButtons);
        }
    }
}
