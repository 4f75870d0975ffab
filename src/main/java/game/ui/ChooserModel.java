package game.ui;

import com.badlogic.gdx.Preferences;
import events.Event;
import events.EventBus;
import events.Message;
import events.Subscription;
import game.services.Sessions;
import game.services.Settings;
import scroll.ValueHolder;
import storage.Storage;
import wc.ScreenNavigator;

import java.util.Collections;
import java.util.List;

/**
 * A choice among items that is saved: {@link #choose} keeps the item, stores its label under the
 * chooser's preference key, puts it in use and posts the chooser's event. The saved choice (or,
 * with none saved, the default selection) is put in use when the first message arrives on the
 * message bus. The title is spelt three ways; each spelling calls the next, so a subclass
 * overrides one of them.
 */
public abstract class ChooserModel {
    public final ValueHolder<ScreenNavigator> navigatorHolder;
    public final EventBus<Message> messageBus;
    public final Storage storage;
    public final EventBus<Event> eventBus;
    public final Sessions premium;
    public final Settings settings;

    /** The chosen item, or null while there is none. */
    public LabelSource selected;

    public ChooserModel(ValueHolder<ScreenNavigator> navigatorHolder, EventBus<Message> messageBus, Storage storage,
                        EventBus<Event> eventBus, Sessions premium, Settings settings) {
        this.navigatorHolder = navigatorHolder;
        this.messageBus = messageBus;
        this.storage = storage;
        this.eventBus = eventBus;
        this.premium = premium;
        this.settings = settings;
        messageBus.subscribe(new Subscription<>(message -> selected == null, this::restore));
    }

    public void choose(LabelSource item) {
        selected = item;
        Preferences preferences = storage.getPreferences();
        preferences.putString(getKey(), item.getLabel());
        preferences.flush();
        apply(item);
        Event event = createEvent();
        if (event != null) {
            eventBus.post(event);
        }
    }

    /** Puts the saved choice back in use, if it is one of the items, else the default selection. */
    public void restore() {
        String saved = storage.getPreferences().getString(getKey(), null);
        for (LabelSource item : getItems()) {
            if (item.getLabel().equals(saved)) {
                selected = item;
                apply(item);
            }
        }
        if (selected == null && defaultSelection() != null) {
            selected = defaultSelection();
            apply(selected);
        }
    }

    /** The item in use while none is saved, or null for none. */
    public LabelSource defaultSelection() {
        return null;
    }

    /** Puts the chosen item in use. */
    public void apply(LabelSource item) {
    }

    /** The event posted after a choice, or null for none. */
    public Event createEvent() {
        return null;
    }

    public List<? extends LabelSource> getItems() {
        return Collections.emptyList();
    }

    public String getTitle() {
        return getHint();
    }

    public String getHint() {
        return getImageName();
    }

    public String getImageName() {
        return "";
    }

    /** The preference key the choice is saved under. */
    public String getKey() {
        return null;
    }
}
