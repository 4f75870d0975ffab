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
    public final PieceList pieceList;

    public BoardChooserState(ValueHolder<ScreenNavigator> scrollPanes, EventBus<Message> messageBus, Storage storage,
                             EventBus<Event> eventBus, Sessions sessions, Settings settings, PieceList pieceList) {
        super(scrollPanes, messageBus, storage, eventBus, sessions, settings);
        this.pieceList = pieceList;
    }

    public void select(PieceList.PieceEntry entry) {
        choose(entry);
    }

    @Override
    public void onSelect(LabelSource item) {
        ScreenNavigator screen = scrollPanes.get();
        if (screen != null) {
            screen.setBoardStyle(item.getLabel());
        }
    }

    @Override
    public List<PieceList.PieceEntry> getItems() {
        return pieceList.entries;
    }

    @Override
    public String getKey() {
        return "boardBoard";
    }
}
