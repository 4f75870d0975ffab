/*
 * Saves the chosen board picture and applies its label as the board style of the current screen.
 * It posts no event after a choice. Nothing is restored in the constructor, so the saved board is
 * first applied when a message arrives on the message bus while nothing is selected.
 */
package game.ui;

import events.Event;
import events.EventBus;
import events.Message;
import game.services.Sessions;
import game.services.Settings;
import scroll.ValueHolder;
import storage.Storage;
import wc.ScreenNavigator;

import java.util.List;

/**
 * The chosen board picture, saved under "boardBoard" and drawn by the board of the current screen.
 */
public class BoardChooserState extends ChooserModel {
    public final BoardList boards;

    public BoardChooserState(ValueHolder<ScreenNavigator> navigatorHolder, EventBus<Message> messageBus, Storage storage,
                             EventBus<Event> eventBus, Sessions premium, Settings settings, BoardList boards) {
        super(navigatorHolder, messageBus, storage, eventBus, premium, settings);
        this.boards = boards;
    }

    public void select(BoardList.BoardEntry entry) {
        choose(entry);
    }

    @Override
    public void apply(LabelSource item) {
        ScreenNavigator screen = navigatorHolder.get();
        // With no screen yet, the style is not applied, though choose has already saved the label.
        if (screen != null) {
            screen.setBoardStyle(item.getLabel());
        }
    }

    @Override
    public List<BoardList.BoardEntry> getItems() {
        return boards.entries;
    }

    @Override
    public String getKey() {
        return "boardBoard";
    }
}
