package navigation;

import android.app.Activity;

/** A menu item binding over the activity; nothing calls it. */
public class MenuItem {
    public MenuItem(Activity activity) {
    }
}
