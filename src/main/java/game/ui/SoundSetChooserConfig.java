/*
 * A chooser model for sound sets: the shared services go to ChooserModel, and the items and the
 * default come from the injected MessageSet.
 */
package game.ui;

import storage.Storage;
import events.Event;
import events.EventBus;
import events.Message;
import scroll.ValueHolder;
import wc.ScreenNavigator;
import game.services.Sessions;
import game.services.Settings;

import java.util.List;

public class SoundSetChooserConfig extends ChooserModel {

	public final MessageSet soundSets;

	public SoundSetChooserConfig(
			ValueHolder<ScreenNavigator> navigatorHolder,
			EventBus<Message> eventBus,
			Storage storage,
			EventBus<Event> boardEventBus,
			Sessions premium,
			Settings settings,
			MessageSet soundSets) {

		super(navigatorHolder,
				eventBus,
				storage,
				boardEventBus,
				premium,
				settings);

		this.soundSets = soundSets;
	}

	@Override
	public List<MessageSet.MessageSetEntry> getItems() {
		// Returns the MessageSet's own list, the same one SoundSetChooser.loadItems reads.
		return soundSets.messages;
	}

	/** The first set (the plain sounds) is in use while none is saved. */
	@Override
	public LabelSource defaultSelection() {
		// An empty message list makes get(0) throw IndexOutOfBoundsException.
		return soundSets.messages.get(0);
	}

	@Override
	public Event createEvent() {
		return null;
	}

	@Override
	public String getKey() {
		return "boardSoundSet";
	}

	@Override
	public void apply(LabelSource value) {
		MessageSet.MessageSetEntry entry = (MessageSet.MessageSetEntry) value;
	}

	@Override
	public String getHint() {
		return "";
	}
}
