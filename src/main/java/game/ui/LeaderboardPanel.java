package game.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import eb.Widget;
import gb.Size;
import fb.Layouts;
import game.leaderboard.LeaderboardSource;
import wc.ScreenNavigator;
import game.builder.UiBuilder;

import java.util.ArrayList;
import java.util.List;

@AutoFactory
public class LeaderboardPanel extends ScreenBase
{

    public final UiBuilder widgets;
    public final LeaderboardSource leaderboardSource;
    public final ScreenNavigator playerId;

    public List<Actor> buttons;
    public final Label titleLabel;
    public final Table table;
    public final Widget refreshButton;
    public LeaderboardButton selectedButton;
    public ui.LeaderboardData data;

    public LeaderboardPanel(@Provided UiBuilder widgets,
                            @Provided LeaderboardSource leaderboardSource,
                            ScreenNavigator playerId,
                            Size size)
    {
        this.widgets = widgets;
        this.leaderboardSource = leaderboardSource;
        this.playerId = playerId;

        Widget back = widgets.button(androidx.fragment.app.y0_2.a(2), playerId::goMainMenu);
        back.focus.autofocus = true;
        this.refreshButton = widgets.button(androidx.fragment.app.y0_2.a(33), new androidx.activity.UpdateAction(this, 7));

        this.buttons = new ArrayList<>();
        buttons.add(back);
        if (leaderboardSource.hasLeaderboard())
        {
            buttons.add(refreshButton);
        }
        buttons.add(widgets.button(androidx.fragment.app.y0_2.a(4), playerId::play));

        this.titleLabel = widgets.styledLabel("Leaderboard", widgets.localizer.getLocale());
        this.table = new Table();

        resize(size);
    }

    @Override
    public void resize(Size size)
    {
        validate();
        clearChildren();

        float screenWidth = size.width;
        add(Layouts.grid(screenWidth, widgets.buttonSize, buttons))
                .prefWidth(screenWidth)
                .top();
        row();
        add(widgets.label(androidx.fragment.app.y0_2.a(1)));

        row();
        add(titleLabel);
        row().padTop(50);
        add(widgets.scrollable(table))
            .expand()
            .padBottom(50);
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

    @Override
    public String getName()
    {
        return "Leaderboard";
    }

}
