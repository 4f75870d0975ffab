package game.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import game.builder.UiBuilder;
import game.collect.Lists;
import game.core.MenuAction;
import gb.Size;
import fb.Layouts;
import game.i18n.Localizer;
import actions.NewGameAction;
import actions.OngoingGamesAction;
import menu.OpenMenuAction;
import wc.ScreenNavigator;
import eb.Widget;

import java.util.List;

@AutoFactory
public class PlayOnlineMenu extends ScreenBase implements PanelContent {
	public final Localizer localizer;
	public final UiBuilder uiBuilder;
	public final ScreenNavigator scrollPane;
	public float width;

	public PlayOnlineMenu(
			@Provided Localizer localizer,
			@Provided UiBuilder uiBuilder,
			ScreenNavigator scrollPane, Size size) {
		this.localizer = localizer;
		this.uiBuilder = uiBuilder;
		this.scrollPane = scrollPane;
		// Same order as resize: validate, store the new width, then lay out with it. getTable and
		// getFooterTable both read width.
		validate();
		this.width = size.width;
		PanelLayoutUtil.layoutContent(this, this, size.width, uiBuilder);
	}

	@Override
	public boolean isModal() {
		return false;
	}

	@Override
	public String getName() {
		return "MenuOnline";
	}

	@Override
	public void onShow() {

	}

	@Override
	public Table getTable() {
		return PanelLayoutUtil.createHeader(uiBuilder, scrollPane, width);
	}

	@Override
	public String getTitle() {
		return localizer.translate("board_common", "Play Online");
	}

	@Override
	public List<MenuItem> getEntries() {
		String quickGame = localizer.translate("board_common", "Quick Game");
		MenuAction quickGameAction = new MenuAction(scrollPane, 6);
		MenuItem quickGameEntry = new MenuItem(quickGame, quickGameAction);

		String newGame = localizer.translate("board_common", "New Game");
		NewGameAction newGameAction = new NewGameAction(scrollPane, 6);
		MenuItem newGameEntry = new MenuItem(newGame, newGameAction);

		String currentGames = localizer.translate("board_common", "Current Games");
		OngoingGamesAction currentGamesAction = new OngoingGamesAction(scrollPane, 6);
		MenuItem currentGamesEntry = new MenuItem(currentGames,
				currentGamesAction);

		return Lists.listOf(
				quickGameEntry,
				newGameEntry,
				currentGamesEntry);
	}

	@Override
	public Table getFooterTable() {
		Widget backButton = uiBuilder.secondaryButton(
				androidx.fragment.app.y0_2.a(1),
				new OpenMenuAction(this, 7));
		// The footer is a single back button in a table of the stored width and height 140.
		return Layouts.singleButtonTable(width, 140,
				backButton);
	}

	@Override
	public void resize(Size size) {
		validate();
		this.width = size.width;
		PanelLayoutUtil.layoutContent(this, this, size.width, uiBuilder);
	}
}
