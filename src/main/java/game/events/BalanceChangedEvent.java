package game.events;

import events.Event;

/**
 * The coin balance went from {@code previous} to {@code current}.
 */
public class BalanceChangedEvent extends Event {
    public final int previous;
    public final int current;

    public BalanceChangedEvent(int previous, int current) {
        super(-1);
        this.previous = previous;
        this.current = current;
    }
}
