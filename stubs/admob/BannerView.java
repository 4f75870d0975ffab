// Stand-in for the ads SDK's banner view: an empty view that loads and shows nothing.
package admob;

import android.content.Context;
import android.view.View;

public class BannerView extends View {
    public BannerView(Context context) {
        super(context);
        setId(View.generateViewId());
    }

    public void loadAd() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
