/*
 * Builds an AvatarSlot for each of three seats when constructed and hands them out by seat. The
 * slots share one navigator holder, both buses, the storage, the premium state, the settings and
 * the avatar set. Each slot starts from its seat's default name in the avatar set.
 */
package game.ui;

import events.Event;
import events.EventBus;
import events.Message;
import game.services.Sessions;
import game.services.Settings;
import players.Player;
import scroll.ValueHolder;
import storage.Storage;
import wc.ScreenNavigator;

import java.util.EnumMap;
import java.util.Map;

/**
 * One avatar slot per seat.
 */
public class AvatarRegistry {
    public final Map<Player, AvatarSlot> slots = new EnumMap<>(Player.class);

    public AvatarRegistry(ValueHolder<ScreenNavigator> navigatorHolder, EventBus<Message> messageBus, Storage storage,
                          EventBus<Event> eventBus, Sessions premium, Settings settings, AvatarSet avatarSet) {
        slots.put(Player.PLAYER_1, new AvatarSlot(navigatorHolder, messageBus, storage, eventBus, premium, settings,
                Player.PLAYER_1, avatarSet, avatarSet.defaultPlayer1));
        slots.put(Player.PLAYER_2, new AvatarSlot(navigatorHolder, messageBus, storage, eventBus, premium, settings,
                Player.PLAYER_2, avatarSet, avatarSet.defaultPlayer2));
        slots.put(Player.COMPUTER, new AvatarSlot(navigatorHolder, messageBus, storage, eventBus, premium, settings,
                Player.COMPUTER, avatarSet, avatarSet.defaultComputer));
    }

    /**
     * Returns null for any Player other than the three seats filled in the constructor.
     */
    public AvatarSlot forPlayer(Player player) {
        return slots.get(player);
    }
}
