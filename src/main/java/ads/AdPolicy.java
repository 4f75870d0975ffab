package ads;

/** Whether the ad policy is on; while it is, no ad and no promotion is shown. */
public class AdPolicy {
    public final boolean enabled;

    public AdPolicy(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean blocksAds() {
        return enabled;
    }
}
