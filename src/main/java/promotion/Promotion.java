package promotion;

import java.util.Locale;

/** What the finder found: whether a promotion is available, its target and the user's locale. */
public class Promotion {
    /** An app that is promoted: its icon asset, its name and its store page. */
    public static class Target {
        public final String assetPath;
        public final String appName;
        public final String url;

        public Target(String assetPath, String appName, String url) {
            this.assetPath = assetPath;
            this.appName = appName;
            this.url = url;
        }
    }

    public final boolean available;
    public final Target target;
    public final Locale locale;

    public Promotion(boolean available, Target target, Locale locale) {
        this.available = available;
        this.target = target;
        this.locale = locale;
    }

    /** The promotion text in the locale's language (its texts are not in the project). */
    public static String descriptionFor(Locale locale) {
        return "promotion_description_" + locale.getLanguage();
    }
}
