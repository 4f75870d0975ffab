/*
 * Keeps one seat's chosen avatar. The computer seat picks from the computer list and every other
 * seat from the human list. The constructor preselects the default by file name, then lets a saved
 * choice replace it.
 */
package game.ui;

import events.Event;
import events.EventBus;
import events.EventType;
import events.Message;
import game.services.Sessions;
import game.services.Settings;
import players.Player;
import scroll.ValueHolder;
import storage.Storage;
import wc.ScreenNavigator;

import java.util.List;

/**
 * The avatar chosen for one seat, saved under "avatar" + the seat's name.
 */
public class AvatarSlot extends ChooserModel {
    public final Player player;
    public final AvatarSet avatarSet;

    public AvatarSlot(ValueHolder<ScreenNavigator> navigatorHolder, EventBus<Message> messageBus, Storage storage,
                      EventBus<Event> eventBus, Sessions premium, Settings settings, Player player,
                      AvatarSet avatarSet, String defaultName) {
        super(navigatorHolder, messageBus, storage, eventBus, premium, settings);
        this.player = player;
        this.avatarSet = avatarSet;
        // If several avatars share the default name, the last one wins. With no match, selected
        // stays null, so the message-bus restore set up by ChooserModel keeps running.
        for (AvatarSet.Avatar avatar : getItems()) {
            if (avatar.fileName.equals(defaultName)) {
                selected = avatar;
            }
        }
        // A saved label that matches an item overrides the default. Because apply is not
        // overridden here, restoring only changes selected.
        restore();
    }

    public void select(AvatarSet.Avatar avatar) {
        choose(avatar);
    }

    @Override
    public List<AvatarSet.Avatar> getItems() {
        return player == Player.COMPUTER ? avatarSet.computerAvatars : avatarSet.humanAvatars;
    }

    @Override
    public Event createEvent() {
        return new Event(EventType.PLAYER_AVATAR_CHANGED);
    }

    @Override
    public String getKey() {
        // For PLAYER_1 the key is "avatarPLAYER_1".
        return "avatar" + player.name();
    }
}
