/*
 * Presents a chooser of board theme entries and applies the one picked. getItems picks the entry
 * list from the screen's ThemeType. apply opens the entry's updated screen through the navigator
 * in navigatorHolder. It then updates the shared ThemeState and posts a ThemeChangedEvent on that
 * state's bus, but only when the type actually changes. getImageName builds the picture name from
 * the ThemeInfo passed in.
 */
package game.ui;

import java.util.List;
import com.google.common.base.Objects;
import storage.Storage;
import scroll.ValueHolder;
import game.services.Sessions;
import game.services.Settings;
import themes.ThemeState;
import themes.ThemeType;
import themes.ThemeTypes;
import events.Event;
import events.EventBus;
import events.Message;
import events.ThemeChangedEvent;
import wc.ScreenNavigator;

public class BoardThemeScreen extends ChooserModel {
    /**
     * Holds the base image name without extension; getImageName appends ".jpg", so an imageName of
     * "oak" yields "oak.jpg".
     */
    public static final class ThemeInfo {
        public final String imageName;

        public ThemeInfo(String imageName) {
            this.imageName = imageName;
        }
    }

    public final ThemeType themeType;
    public final ThemeInfo theme;
    public final ThemeState themeState;

    public BoardThemeScreen(
            ThemeType themeType,
            ValueHolder<ScreenNavigator> navigatorHolder,
            ThemeState themeState,
            EventBus<Message> messageBus,
            Storage store,
            EventBus<Event> eventBus,
            ThemeInfo theme,
            Sessions premium,
            Settings settings) {
        super(navigatorHolder, messageBus, store, eventBus, premium, settings);
        this.themeType = themeType;
        this.themeState = themeState;
        this.theme = theme;
    }

    @Override
    public void apply(LabelSource source) {
        // The cast assumes every source handed to this chooser is a ThemeChoice.Entry; any other
        // LabelSource throws ClassCastException before anything is opened or changed.
        final ThemeChoice.Entry entry = (ThemeChoice.Entry) source;

        // Navigation happens first and on every apply, even when the chosen type equals the
        // current one.
        navigatorHolder.get().open(ThemeChoice.Entry.update(entry, messageBus, eventBus));

        final ThemeState state = this.themeState;
        final ThemeType newType = entry.type;
        // Objects.equal treats two nulls as equal and never calls equals on a null, so reapplying
        // the current theme leaves the state alone and posts no event.
        if (!Objects.equal(newType, state.type)) {
            // The type is written before the event is posted, so listeners reading state.type see
            // the new value.
            state.type = newType;
            state.bus.post(new ThemeChangedEvent());
        }
    }

    @Override
    public Event createEvent() {
        return new Event(2);
    }

    @Override
    public List<ThemeChoice.Entry> getItems() {
        final List<ThemeChoice.Entry> entries;
        // Types are compared by reference against the ThemeTypes constants; any other value, null
        // included, falls through to the default set, the same list DEFAULT gets.
        if (themeType == ThemeTypes.DEFAULT) {
            entries = ThemeSets.DEFAULT.entries;
        } else if (themeType == ThemeTypes.WOOD) {
            entries = ThemeSets.WOOD.entries;
        } else if (themeType == ThemeTypes.GLASS) {
            entries = ThemeSets.GLASS.entries;
        } else if (themeType == ThemeTypes.STONE) {
            entries = ThemeSets.STONE.entries;
        } else if (themeType == ThemeTypes.BAMBOO) {
            entries = ThemeSets.BAMBOO.entries;
        } else {
            entries = ThemeSets.DEFAULT.entries;
        }
        return entries;
    }

    @Override
    public String getImageName() {
        return theme.imageName + ".jpg";
    }

    @Override
    public String getKey() {
        return "theme";
    }
}
