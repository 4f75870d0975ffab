/*
 * Updates the ad views on the launcher's root layout, chosen by kind. Kind 0 removes the banner
 * view and its overlay. Any other kind works out whether ads are allowed from the license type, ad
 * settings, ad policy and an expiry date. It then may queue startup tasks and a purchase restore,
 * and may attach and load the banner. AdShowRunnable posts kind 1 onto the UI thread, and both
 * branches change views of rootLayout.
 */
package app.glue;

import android.util.Log;
import android.widget.RelativeLayout;

import com.rensalix.AndroidLauncher;
import com.rensalix.application.AppComponents;

import java.util.Calendar;
import java.util.concurrent.Executor;

import ads.AdController;
import ads.AdPolicy;
import ads.AdSettings;

import events.Event;
import events.EventBus;

import game.app.LicenseType;

import tasks.StartupTask;

public final class AdViewUpdater implements Runnable {

    public final int kind;
    public final AndroidLauncher.LaunchState launcher;

    public AdViewUpdater(AndroidLauncher.LaunchState launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                AdController controller = (AdController) launcher.bannerHolder;
                RelativeLayout layout = launcher.rootLayout;
                controller.logger.debug("Remove adview called");
                layout.removeView(controller.bannerView);
                layout.removeView(controller.bannerOverlay);
                return;
            }
            default: {
                AppComponents components = (AppComponents) launcher.app;
                AdSettings adSettings = components.adSettings.get();
                AdPolicy adPolicy = components.adPolicy.get();
                LicenseType licenseType = components.getTextResources();

                // The first matching test switches ads off: a PAID license, disabled fullscreen
                // setting, or a policy that blocks ads.
                boolean adsAllowed = true;
                if (licenseType == LicenseType.PAID) {
                    adsAllowed = false;
                } else if (!adSettings.fullscreenEnabled) {
                    adsAllowed = false;
                } else if (adPolicy.blocksAds()) {
                    adsAllowed = false;
                }

                // An expiry date still in the future switches ads off until it passes. For
                // example, expiresAt tomorrow gives now.compareTo(expire) < 0, so ads are off; a
                // date in the past leaves adsAllowed unchanged.
                if (adSettings.expiresAt != null) {
                    Calendar now = Calendar.getInstance();
                    Calendar expire = Calendar.getInstance();
                    expire.setTime(adSettings.expiresAt);

                    if (now.compareTo(expire) < 0) {
                        adsAllowed = false;
                    }
                }

                components.preferences.get().getBoolean("exit_ads_enabled", false);
                EventBus<Event> bus = components.eventSink();
                Executor executor = components.executor.get();

                // StartupTask kinds 3 and 4 are queued on the executor, in that order, only when
                // the launcher has not enabled ads yet, ads are allowed and promo is off. The
                // purchase restore runs between them on the calling thread, and any failure from
                // it is ignored.
                if (!launcher.adsEnabled && adsAllowed && !launcher.promoEnabled) {
                    executor.execute(new StartupTask(launcher, bus, 3));

                    try {
                        components.purchaseManager.get().purchaseRestore();
                    } catch (Throwable t) {
                        // Do nothing
                    }

                    executor.execute(new StartupTask(launcher, bus, 4));
                }

                boolean tv = components.device().isTv();
                // The banner needs a holder, the banner_ads_enabled preference (defaulting to
                // adSettings.bannerDefault), and a non-TV device.
                boolean bannerAdsEnabled = launcher.bannerHolder != null
                        && components.preferences.get().getBoolean("banner_ads_enabled",
                                android.support.v4.media.Helpers.unbox(adSettings.bannerDefault))
                        && !tv;

                Log.d("Adview", "Is TV " + tv + " bannerAdsEnabled " + bannerAdsEnabled);

                // Android's addView throws IllegalStateException for a view that already has a
                // parent, so kind 0 must remove the views before this branch adds them again.
                // bringToFront keeps the overlay drawn above the banner.
                if (!launcher.adsEnabled && adsAllowed && bannerAdsEnabled) {
                    if (launcher.bannerHolder != null) {
                        Log.d("Adview", "Adding an adview");
                        AdController controller = (AdController) launcher.bannerHolder;
                        RelativeLayout layout = launcher.rootLayout;
                        controller.logger.debug("Add adview called");
                        layout.addView(controller.bannerView);
                        layout.addView(controller.bannerOverlay);
                        controller.bannerOverlay.bringToFront();
                    }

                    if (launcher.bannerHolder != null) {
                        ((AdController) launcher.bannerHolder).loadBanner();
                    }
                }

                // The exit handler gets the launcher's activity on every pass, whatever the ad
                // decision was.
                components.exitHandler.get().activity = launcher.activity;
                return;
            }
        }
    }
}
