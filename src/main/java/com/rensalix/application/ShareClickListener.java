/*
 * Handles the positive button of the share dialog. It queues a task on the share handler's
 * executor, then opens the system chooser for a plain-text SEND intent.
 */
package com.rensalix.application;

import android.content.DialogInterface;
import android.content.Intent;

public final class ShareClickListener implements DialogInterface.OnClickListener
{
    public final ShareHandler shareHandler;
    public final String subject;
    public final String text;
    public final Runnable onShared;
    
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        // Queued before the intent is built, so it is submitted even if starting the chooser
        // fails.
        shareHandler.executor.execute(new androidx.activity.UpdateAction(shareHandler, 4));
        try {
            final Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", subject);
            intent.putExtra("android.intent.extra.TEXT", text);
            shareHandler.activity.startActivity(Intent.createChooser(intent, "Share"));
            // onShared runs only after startActivity returns. A RuntimeException from starting the
            // chooser skips it and is discarded.
            if (onShared != null) {
                onShared.run();
            }
        }
        catch (RuntimeException ex) {
            ex.getMessage();
        }
    }
    
    public ShareClickListener(final ShareHandler shareHandler, final String subject, final String text, final Runnable onShared) {
        this.shareHandler = shareHandler;
        this.subject = subject;
        this.text = text;
        this.onShared = onShared;
    }
}
