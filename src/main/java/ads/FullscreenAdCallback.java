package ads;

import com.google.android.gms.ads.FullScreenContentCallback;

/** Records when a fullscreen ad was shown, for the 30-second gap between two. */
public class FullscreenAdCallback extends FullScreenContentCallback {
    public final AdController controller;

    public FullscreenAdCallback(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        controller.lastShownAt = System.currentTimeMillis();
    }
}
