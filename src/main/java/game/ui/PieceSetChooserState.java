/*
 * Chooser over one piece set's entries. Applying an entry passes its name to the PieceApplier and
 * refreshes the current screen, and each choice posts a TypedEvent. Its title is the set's own
 * title, not the hint chain of ChooserModel.
 */
package game.ui;

import java.util.List;

import scroll.ValueHolder;
import wc.ScreenNavigator;
import events.Event;
import events.EventBus;
import events.Message;
import events.TypedEvent;
import storage.Storage;
import game.services.Sessions;
import game.services.Settings;
import pieces.PieceApplier;

/**
 * Chooser over the entries and title of one PieceSet.
 */
public class PieceSetChooserState extends ChooserModel {
    public final PieceSet pieceSet;
    public final PieceApplier pieceApplier;

    public PieceSetChooserState(ValueHolder<ScreenNavigator> navigatorHolder,
                                EventBus<Message> messageBus, Storage storage,
                                EventBus<Event> eventBus, Sessions premium,
                                Settings settings, PieceSet pieceSet, PieceApplier pieceApplier) {
        super(navigatorHolder, messageBus, storage, eventBus,
                premium, settings);
        this.pieceSet = pieceSet;
        this.pieceApplier = pieceApplier;
    }

    @Override
    public void apply(LabelSource selectedLabel) {
        // The cast holds for items from getItems. Any other LabelSource passed to choose throws
        // ClassCastException here.
        PieceSet.PieceSetEntry selectedPieceSet = (PieceSet.PieceSetEntry) selectedLabel;
        pieceApplier.apply(selectedPieceSet.name);
        ScreenNavigator navigator = navigatorHolder.value;
        // With no screen yet, the pieces are still applied and only the refresh is skipped.
        if (navigator != null) {
            navigator.refresh();
        }
    }

    @Override
    public Event createEvent() {
        // A new event object is made for every choice.
        return new TypedEvent(6);
    }

    @Override
    public List<PieceSet.PieceSetEntry> getItems() {
        return pieceSet.entries;
    }

    @Override
    public String getTitle() {
        // getHint and getImageName keep the base behaviour; only the title is replaced.
        return pieceSet.title;
    }

    @Override
    public String getKey() {
        // Fixed key for this chooser. It does not change with the set's title.
        return "boardPieceSet";
    }
}
