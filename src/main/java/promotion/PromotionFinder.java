package promotion;

import java.util.Locale;

import platform.Platform;

/** Finds the catalog's promotion for a platform, in the user's locale. */
public class PromotionFinder {
    public Promotion findPromotion(PromotionCatalog catalog, Platform platform) {
        final Promotion.Target target = catalog.targets.get(platform);
        return new Promotion(target != null, target, Locale.getDefault());
    }
}
