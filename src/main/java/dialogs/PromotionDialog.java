/*
 * Shows an AlertDialog that promotes another app. The dialog's icon comes from Config, the app
 * name is its title and the description is its message. Its one positive button starts an
 * ACTION_VIEW intent on the configured url. Config takes the texts and the activity in its
 * constructor, while sessionThreshold and icon are plain fields that are set afterwards.
 */
package dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import promotion.PromotionEnvironment;

/** Offers another app: its icon, name and description, and a button that opens its store page. */
public class PromotionDialog {
    public static class Config {
        public final PromotionEnvironment environment;
        public final Activity activity;
        public final String appName;
        public final String buttonLabel;
        public final String description;
        public final String url;
        public int sessionThreshold;
        /**
         * Read only when show runs, so it can be set after the PromotionDialog is built.
         */
        public Drawable icon;

        public Config(PromotionEnvironment environment, Activity activity, String appName,
                String buttonLabel, String description, String url) {
            this.environment = environment;
            this.activity = activity;
            this.appName = appName;
            this.buttonLabel = buttonLabel;
            this.description = description;
            this.url = url;
        }
    }

    public final Context context;
    public final Config config;
    public final int sessionThreshold;
    public SharedPreferences preferences;

    /**
     * The activity is the Context that both builds the dialog and starts the store intent.
     */
    public PromotionDialog(Activity activity, Config config) {
        this.context = activity;
        this.config = config;
        // The value is copied here, so later changes to the Config's sessionThreshold are not seen
        // by this field.
        this.sessionThreshold = config.sessionThreshold;
    }

    /**
     * Each call builds and shows a new dialog, and no negative or neutral button is set.
     */
    public void show() {
        new AlertDialog.Builder(context)
                .setIcon(config.icon)
                .setTitle(config.appName)
                .setMessage(config.description)
                .setPositiveButton(config.buttonLabel, (dialog, which) ->
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(config.url))))
                .show();
    }
}
