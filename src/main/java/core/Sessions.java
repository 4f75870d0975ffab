package core;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

/** What kind of device the game runs on: a TV, a large screen, a long (wide) screen. */
public class Sessions {

    public final boolean tv;

    public final boolean large;

    public final boolean wide;

    public Sessions(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        UiModeManager uiMode = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        this.tv = uiMode != null && uiMode.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
        this.large = (configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        this.wide = (configuration.screenLayout & Configuration.SCREENLAYOUT_LONG_MASK) == Configuration.SCREENLAYOUT_LONG_YES;
    }

    /** True on a TV, where the overscan margins apply. */
    public boolean isActive() {
        return tv;
    }

    public boolean isLarge() {
        return large;
    }

    public boolean isWide() {
        return wide;
    }

    public boolean isTv() {
        return tv;
    }
}
