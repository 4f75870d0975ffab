/*
 * Avatar picker page for one player seat. It lists the avatars of the seat's set, names each
 * item's image after the avatar's file, and passes a picked avatar to that seat's slot in the
 * shared AvatarRegistry. The seat is whatever currentPlayer holds when a method runs, so callers
 * set it before the list loads or an item is picked.
 */
package game.ui;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.List;

import players.Player;
import game.app.LicenseType;
import game.builder.UiBuilder;
import events.Event;
import events.EventBus;
import game.services.Sessions;
import game.services.Settings;
import wc.ScreenNavigator;
import gb.Size;

@AutoFactory
public class AvatarChooser extends PlayerListPanel {
    public final AvatarRegistry avatarSetup;
    // State variable for this page.
    public Player currentPlayer = Player.PLAYER_1;

    public AvatarChooser(@Provided LicenseType licenseType, @Provided UiBuilder uiBuilder,
                  @Provided EventBus<Event> eventBus,
                  @Provided AvatarRegistry avatarSetup,
                  @Provided CoinStore wallet, @Provided Sessions premium,
                  @Provided Settings settings,
                  ScreenNavigator navigator, Size size) {
        super(uiBuilder, eventBus, wallet, premium, settings, navigator, licenseType);
        this.avatarSetup = avatarSetup;
        headerButtons.add(createButton());
        resize(size);
    }

    @Override
    public void onItemSelected(LabelSource selected) {
        AvatarSet.Avatar avatarChosen = (AvatarSet.Avatar) selected;
        AvatarSlot slot = avatarSetup.forPlayer(currentPlayer);
        slot.select(avatarChosen);
    }

    @Override public String itemImagePath(LabelSource entry) {
        AvatarSet.Avatar avatar = (AvatarSet.Avatar) entry;
        // Computer avatars take a "1.png" suffix and the others take ".png". A fileName f gives
        // f1.png for COMPUTER and f.png otherwise, the same names that ProfilePage.refreshAvatars
        // loads.
        return avatar.fileName + (currentPlayer == Player.COMPUTER ? "1.png" : ".png");
    }


    @Override public List<AvatarSet.Avatar> loadItems() {
        AvatarSlot slot = avatarSetup.forPlayer(currentPlayer);
        AvatarSet avatarSet = slot.avatarSet;
        // The list is picked by the slot's own player field, not by currentPlayer. COMPUTER gets
        // computerAvatars and any other seat gets humanAvatars.
        return slot.player == Player.COMPUTER ?
                avatarSet.computerAvatars :
                avatarSet.humanAvatars;
    }

    @Override
    public Size itemSize() {
        return new Size(130.0F, 130.0F);
    }

    @Override
    public String getName() { return "PlayaerAvatar Chooser"; }

    /** The seat's current avatar, which the game screen marks when it opens the chooser. */
    public LabelSource defaultSelection() {
        return avatarSetup.forPlayer(currentPlayer).selected;
    }
}
