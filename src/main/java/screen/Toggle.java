package screen;

import solvotix.LocalizationBundle;

/** A toggle over its texts; nothing reads it. */
public class Toggle {
    public Toggle(LocalizationBundle bundle, boolean on) {
    }
}
