/*
 * A list screen for choosing a sound set, built like the piece-set chooser. PlayerListPanel gets
 * the shared services, while SoundSetChooserConfig supplies the entries and receives the pick.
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
public class SoundSetChooser extends PlayerListPanel {

	public SoundSetChooser(
			@Provided LicenseType licenseType,
			@Provided UiBuilder uiBuilder,
			@Provided EventBus<Event> boardEventBus,
			@Provided SoundSetChooserConfig config,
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
		this.config = config;
		headerButtons.add(createButton());
		resize(size);
	}

	public final SoundSetChooserConfig config;

	@Override
	public void onItemSelected(LabelSource entry) {
		// Entries must be MessageSetEntry, or the cast throws ClassCastException.
		config.choose((MessageSet.MessageSetEntry) entry);
	}

	@Override
	public String itemImagePath(LabelSource entry) {
		// Image names are built from the entry text; for example, text "2" gives soundSet2.png.
		return "soundSet" + ((MessageSet.MessageSetEntry) entry).text + ".png";
	}

	@Override
	public List<MessageSet.MessageSetEntry> loadItems() {
		return config.soundSets.messages;
	}

	@Override
	public Size itemSize() {
		return new Size(250, 200);
	}

	@Override
	public String getName() {
		return "Sound Set Chooser";
	}
}
