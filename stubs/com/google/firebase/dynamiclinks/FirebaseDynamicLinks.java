// Stand-in for Firebase Dynamic Links: the link an intent carries is its data URI (null without
// one), so a notification tap or a link that opens the app reaches the app's link handler.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;

public class FirebaseDynamicLinks {
    public Task<Uri> getDynamicLink(Intent intent) {
        return new Task<>(intent.getData(), null);
    }
}
