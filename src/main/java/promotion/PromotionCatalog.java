package promotion;

import java.util.Map;

import platform.Platform;

/** The promoted app of each platform. */
public class PromotionCatalog {
    public final Map<Platform, Promotion.Target> targets;

    public PromotionCatalog(Map<Platform, Promotion.Target> targets) {
        this.targets = targets;
    }
}
