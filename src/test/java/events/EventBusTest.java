/*
 * Checks the event bus's routing: filtered delivery to subscriptions, sticky posts that also reach
 * later subscribers, and the enum ordinals the sound player depends on. Each test builds its own
 * bus and records deliveries into lists, then compares the lists with the expected order.
 */
package events;

import static org.junit.Assert.assertEquals;

import app.glue.EventPredicate;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class EventBusTest {

    @Test
    public void deliversEachEventOnlyToTheSubscriptionsWhoseFilterTakesIt() {
        EventBus<Event> bus = new EventBus<>();
        List<String> got = new ArrayList<>();
        bus.subscribe(new Subscription<Event>(EventPredicate.ADS_DISABLED_FILTER, () -> got.add("ads")));
        bus.subscribe(new Subscription<Event>(EventPredicate.PIECE_SET_FILTER,
                notification -> got.add("pieces " + ((Event) notification).getType())));

        // Three posts go out, but the expected list has only two entries, so the MOVE_MADE event
        // sent through publish must add nothing to it.
        bus.post(new AdsDisabledEvent(EventType.UI_CLICK));
        bus.post(new Event(EventType.PIECE_SET_CHANGED));
        bus.publish(new Event(EventType.MOVE_MADE));

        // The order of the list follows the order of the posts: "ads" from the first post, then
        // the piece-set line, which includes the event's type name.
        assertEquals(List.of("ads", "pieces PIECE_SET_CHANGED"), got);
    }

    @Test
    public void aStickyEventAlsoReachesLaterSubscribers() {
        // The two late subscriptions share one list, so the second assertion needs exactly one
        // delivery across both of them, not one each.
        EventBus<Message> bus = new EventBus<>();
        List<Notification> early = new ArrayList<>();
        List<Notification> late = new ArrayList<>();
        bus.subscribe(new Subscription<Message>(m -> true, early::add));
        UpdateMessage update = new UpdateMessage();

        // The early subscription takes every message, so it gets the sticky post now; the two
        // subscriptions after it can only get it from what the bus kept.
        bus.postSticky(update);
        bus.subscribe(new Subscription<Message>(EventPredicate.PLAYER_MOVE_FILTER, late::add));
        bus.subscribe(new Subscription<Message>(EventPredicate.GENERAL_EVENT_FILTER, late::add));

        assertEquals(List.of(update), early);
        assertEquals(List.of(update), late);
    }

    @Test
    public void theEventTypesTheSoundPlayerSwitchesOnKeepTheirOrdinals() {
        // The expected ordinals are fixed on purpose: adding or reordering constants before these
        // two entries in EventType makes this test fail.
        assertEquals(21, EventType.MATCH_RESULT.ordinal());
        assertEquals(66, new SoundEvent("check").getType().ordinal());
    }
}
