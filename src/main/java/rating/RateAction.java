package rating;

import store.AppRating;

/** The desktop menu bar's rate action (case 3 of the merged actions). */
public class RateAction {
    public final AppRating rating;
    public final int id;

    public RateAction(AppRating rating, int id) {
        this.rating = rating;
        this.id = id;
    }
}
