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
    public final BoardChooserState boardChooser;

    public BoardChooser(@Provided LicenseType licenseType, @Provided UiBuilder uiBuilder,
                 @Provided EventBus<Event> eventBus,
                 @Provided BoardChooserState boardSetup,
                 @Provided PageStore playerProfileStorage, @Provided Sessions camera,
                 @Provided Settings settings,
                 ScreenNavigator scrollPane, Size size) {
        super(uiBuilder, eventBus, playerProfileStorage, camera, settings, scrollPane, licenseType);
        this.boardChooser = boardSetup;
        headerButtons.add(createButton());
        // Runs last, so layout already sees the header button and the board state.
        resize(size);
    }

    @Override
    public void select(LabelSource selected) {
        // Items come from loadItems, so every selection is a PieceList.PieceEntry. Any other type
        // fails this cast.
        PieceList.PieceEntry boardChosen = (PieceList.PieceEntry) selected;
        boardChooser.select(boardChosen);
    }

    @Override
    public String labelOf(LabelSource entry) {
        PieceList.PieceEntry piece = (PieceList.PieceEntry) entry;
        return piece.displayName;
    }

    @Override
    public List<PieceList.PieceEntry> loadItems() {
        return boardChooser.pieceList.entries;
    }

    @Override
    public Size itemSize() {
        // Each board tile is 250 wide by 200 high.
        return new Size(250.0F, 200.0F);
    }

    @Override
    public String getName() {
        return "Board Chooser";
    }
}
