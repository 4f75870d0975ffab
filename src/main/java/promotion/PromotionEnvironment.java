package promotion;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

/** What the promotion dialog asks of the device: whether the promoted app is installed. */
public class PromotionEnvironment {
    public static class InstallChecker {
        public final Context context;

        public InstallChecker(Context context) {
            this.context = context;
        }

        /** The store url names the app by its "id" parameter. */
        public boolean isInstalled(String url, Object unused) {
            try {
                context.getPackageManager().getPackageInfo(Uri.parse(url).getQueryParameter("id"), 0);
                return true;
            } catch (PackageManager.NameNotFoundException | RuntimeException e) {
                return false;
            }
        }
    }

    public final InstallChecker installChecker;

    public PromotionEnvironment(Context context) {
        this.installChecker = new InstallChecker(context);
    }
}
