/*
 * Shows a fullscreen ad when a Runnable is run with kind 0, or posts ad-view work to the UI thread
 * for any other kind. For kind 0, the AdController stored in the launcher's bannerHolder is
 * checked against ad-free, TV-mode and time gates. It then shows its loaded fullscreen ad, or
 * falls back to an in-app purchase prompt. For other kinds, an AdViewUpdater of kind 1 is queued
 * with the activity's runOnUiThread.
 */
package app.glue;

import com.google.common.base.Preconditions;
import com.rensalix.AndroidLauncher;

import ads.AdController;
import ads.AdHandle;
import ads.FullscreenAdCallback;

import random.Chance;

public final class AdShowRunnable implements Runnable {

    public final int kind;
    public final AndroidLauncher.LaunchState launcher;

    public AdShowRunnable(AndroidLauncher.LaunchState launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                AdHandle holder = launcher.bannerHolder;
                // With no holder there is no controller to ask, so the request is dropped
                // silently.
                if (holder == null) return;

                AdController controller = (AdController) holder;
                if (controller.adFree.isActive()) return;
                // TV mode blocks the ad only when consent is also granted; TV mode without consent
                // falls through to the time check.
                if (controller.tvMode.isActive() && controller.consent.isGranted()) return;

                controller.logger.info("Receive a request to show fullscreen ad");

                // At most one fullscreen ad every 30 seconds
                if (System.currentTimeMillis() - controller.lastShownAt < 30000L) {
                    controller.logger.info("It is too early to show fullscreen ad");
                    return;
                }

                // The ad is shown only if one is loaded and Chance.roll passes for the configured
                // value; the callback is attached before show so it receives that showing's
                // content events.
                if (controller.fullscreenAd != null && Chance.roll(controller.adConfig)) {
                    controller.fullscreenAd.setFullScreenContentCallback(new FullscreenAdCallback(controller));
                    controller.fullscreenAd.show(controller.activity);
                } else {
                    controller.logger.info("Not showing fullscreen ads");
                    if (controller.iapPromptEnabled.isActive() && Chance.roll(30)) {
                        // Any Throwable from the prompt is logged at debug and swallowed,
                        // including the NullPointerException from checkNotNull when iapPlacement
                        // is null.
                        try {
                            controller.iapService.getClient().showPrompt(
                                    Preconditions.checkNotNull(controller.iapPlacement),
                                    new androidx.activity.UpdateAction(controller, 3));
                        } catch (Throwable t) {
                            controller.logger.debug("Error showing iap prompt %s", t.getMessage());
                        }
                    }
                }
                return;
            }
            default: {
                // Kind 1 selects AdViewUpdater's default branch, which decides whether ads are
                // allowed and adds the banner.
                launcher.activity.runOnUiThread(new AdViewUpdater(launcher, 1));
                return;
            }
        }
    }
}
