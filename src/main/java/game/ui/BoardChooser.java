/*
 * Board picker page. It lists the entries of the injected BoardChooserState's board list, uses
 * each entry's display name as its image path, and hands a picked entry to that state's select.
 * Unlike the avatar chooser, it keeps no per-player state, so every instance reads and writes the
 * same state object.
 */
package game.ui;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.List;

import game.app.LicenseType;
import game.builder.UiBuilder;
import events.Event;
import events.EventBus;
import gb.Size;
import game.services.Sessions;
import game.services.Settings;
import wc.ScreenNavigator;

@AutoFactory
public class BoardChooser extends PlayerListPanel {
    public final BoardChooserState boardSetup;

    public BoardChooser(@Provided LicenseType licenseType, @Provided UiBuilder uiBuilder,
                 @Provided EventBus<Event> eventBus,
                 @Provided BoardChooserState boardSetup,
                 @Provided CoinStore wallet, @Provided Sessions premium,
                 @Provided Settings settings,
                 ScreenNavigator navigator, Size size) {
        super(uiBuilder, eventBus, wallet, premium, settings, navigator, licenseType);
        this.boardSetup = boardSetup;
        headerButtons.add(createButton());
        resize(size);
    }

    @Override
    public void onItemSelected(LabelSource selected) {
        // Items come from loadItems, so every selection is a BoardList.BoardEntry. Any other type
        // fails this cast.
        BoardList.BoardEntry boardChosen = (BoardList.BoardEntry) selected;
        boardSetup.select(boardChosen);
    }

    @Override
    public String itemImagePath(LabelSource entry) {
        BoardList.BoardEntry piece = (BoardList.BoardEntry) entry;
        // The display name is used as the image path as it is, with no suffix added.
        return piece.displayName;
    }

    @Override
    public List<BoardList.BoardEntry> loadItems() {
        // The state's own list is returned, not a copy.
        return boardSetup.boards.entries;
    }

    @Override
    public Size itemSize() {
        // Board tiles are 250 by 200, wider than the 130-square avatar tiles.
        return new Size(250.0F, 200.0F);
    }

    @Override
    public String getName() {
        return "Board Chooser";
    }
}
