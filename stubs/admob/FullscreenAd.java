// Stand-in for the ads SDK's interstitial (fullscreen) ad. None is ever loaded here.
package admob;

import android.app.Activity;

public class FullscreenAd {
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    }

    public void show(Activity activity) {
    }
}
