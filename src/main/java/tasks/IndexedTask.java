package tasks;

import carousel.CarouselData;
import piece.PieceType;

/**
 * A merged lambda of three values and a case id.
 * Case 6: a piece of the carousel was chosen; it goes to the carousel's callback.
 * Case 3: the player took the undo offer (AppServices, RewardAction, the undo to run): premium is
 * bought (then undo asks for no reward), or the undo waits for the rewarded ad to be watched.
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
            case 3:
                if (second == com.rensalix.application.AppServices.RewardAction.BUY_PREMIUM) {
                    ((com.rensalix.application.AppServices) first).purchaseManager.purchase("premium");
                } else if (second == com.rensalix.application.AppServices.RewardAction.WATCH_AD) {
                    ((com.rensalix.application.AppServices) first).uiPoster.post((Runnable) third);
                }
                break;
            default:
                break;
        }
    }
}
