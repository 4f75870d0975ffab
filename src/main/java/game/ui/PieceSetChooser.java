/*
 * A list screen for choosing a piece set. PlayerListPanel receives the shared services, while this
 * class supplies the items, their image paths and sizes from PieceSetChooserState and hands each
 * pick back to it.
 */
package game.ui;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import game.app.LicenseType;
import game.builder.UiBuilder;
import events.Event;
import events.EventBus;
import gb.Size;
import wc.ScreenNavigator;
import game.services.Sessions;
import game.services.Settings;

import java.util.List;

@AutoFactory
public class PieceSetChooser extends PlayerListPanel {

	public PieceSetChooser(@Provided LicenseType licenseType,
			@Provided UiBuilder uiBuilder,
			@Provided EventBus<Event> boardEventBus,
			@Provided PieceSetChooserState config,
			@Provided CoinStore wallet,
			@Provided Sessions premium,
			@Provided Settings settings,
			final ScreenNavigator navigator,
			Size size) {

		super(uiBuilder,
				boardEventBus,
				wallet,
				premium,
				settings,
				navigator,
				licenseType);
		// Assigned after super and before createButton and resize run.
		this.config = config;
		headerButtons.add(createButton());
		resize(size);
	}

	public final PieceSetChooserState config;

	@Override
	public void onItemSelected(LabelSource entry) {
		// Entries must be PieceSetEntry; any other LabelSource throws ClassCastException.
		config.choose((PieceSet.PieceSetEntry) entry);
	}

	@Override
	public String itemImagePath(LabelSource entry) {
		// The entry's label serves as its image path.
		return ((PieceSet.PieceSetEntry) entry).label;
	}

	@Override
	public List<PieceSet.PieceSetEntry> loadItems() {
		return config.pieceSet.entries;
	}

	@Override
	public Size itemSize() {
		return new Size(250, 200);
	}

	@Override
	public String getName() {
		return "PieceSet Chooser";
	}
}
