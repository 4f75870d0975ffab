package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import consent.ConsentNegotiator;

import iap.IapService;

import logging.ComponentRegistry;
import logging.Logger;

/** Holds the banner view and the overlay drawn above it, and loads the banner. */
public class AdController implements AdHandle {
    static final int BANNER_HEIGHT_DP = 50;

    public final Activity activity;
    public final Logger logger;
    public final AdView bannerView;
    public final View bannerOverlay;
    /** The launcher's names for the banner and its overlay. */
    public final AdView adView;
    public final View placeholderView;
    public final game.services.Sessions adFree;
    public final core.Sessions tvMode;
    public final ConsentNegotiator consent;
    public final IapService iapService;
    public final IapService iapPromptEnabled;
    public final String iapPlacement = "<IAP_PLACEMENT>";
    /** The percent of requests that show a fullscreen ad. */
    public final int adConfig;
    /** The loaded fullscreen ad, or null while none is loaded. */
    public InterstitialAd fullscreenAd;
    public long lastShownAt;

    public AdController(Activity activity, ComponentRegistry loggers, game.services.Sessions adFree,
            core.Sessions tvMode, ConsentNegotiator consent, IapService iapService, AdSettings settings) {
        this.activity = activity;
        this.adFree = adFree;
        this.tvMode = tvMode;
        this.consent = consent;
        this.iapService = iapService;
        this.iapPromptEnabled = iapService;
        this.adConfig = settings.adConfig;
        this.logger = loggers.getLogger(AdController.class);
        this.bannerView = new AdView(activity);
        this.bannerOverlay = new View(activity);
        this.bannerOverlay.setId(View.generateViewId());
        // Both sit at the bottom, one banner high; the game frame is laid out above them.
        this.bannerView.setLayoutParams(bottomBanner(activity));
        this.bannerOverlay.setLayoutParams(bottomBanner(activity));
        this.adView = bannerView;
        this.placeholderView = bannerOverlay;
    }

    static RelativeLayout.LayoutParams bottomBanner(Activity activity) {
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(BANNER_HEIGHT_DP * activity.getResources().getDisplayMetrics().density));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        return params;
    }

    public void loadBanner() {
        bannerView.loadAd();
    }
}
