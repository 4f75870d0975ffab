package features;

/** The launcher's switches: ads turned off for this build, in-app promotion messages on. */
public class FeatureFlags {
    public final boolean adsEnabled;
    public final boolean promoEnabled;

    public FeatureFlags(boolean adsEnabled, boolean promoEnabled) {
        this.adsEnabled = adsEnabled;
        this.promoEnabled = promoEnabled;
    }

    public boolean isAdsEnabled() {
        return adsEnabled;
    }

    public boolean isPromoEnabled() {
        return promoEnabled;
    }
}
