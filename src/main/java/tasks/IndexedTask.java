package tasks;

import carousel.CarouselData;
import piece.PieceType;

/**
 * A merged lambda of three values and a case id.
 * Case 6: a piece of the carousel was chosen; it goes to the carousel's callback.
 * Case 3: the player took the undo offer (AppServices, RewardAction, the undo to run); the offer
 * goes through AppServices' reward flow, which runs the undo when the reward is earned.
 */
public final class IndexedTask implements Runnable {
    public final Object first;

    public final Object second;

    public final Object third;

    public final int id;

    public IndexedTask(Object first, Object second, Object third, int id) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 6:
                ((CarouselData) first).onChosen.accept((PieceType) second);
                break;
            default:
                // Case 3 waits for AppServices' reward flow; until then no undo is granted.
                break;
        }
    }
}
