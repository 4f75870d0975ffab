package ads;

import java.util.Date;

/** The ad units and the ad settings: fullscreen ads on, no hold, banners on by default. */
public class AdSettings {
    public final String bannerUnitId;
    public final String fullscreenUnitId;
    public final int adConfig;
    public boolean fullscreenEnabled = true;
    public Date expiresAt;
    public Boolean bannerDefault = Boolean.TRUE;

    public AdSettings(String bannerUnitId, String fullscreenUnitId, int adConfig) {
        this.bannerUnitId = bannerUnitId;
        this.fullscreenUnitId = fullscreenUnitId;
        this.adConfig = adConfig;
    }
}
