// Stand-in for androidx ContextCompat.checkSelfPermission.
package compat;

import android.content.Context;

public final class Permissions {
    public static int check(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
