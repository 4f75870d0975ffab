/*
 * Builds and shows the share confirmation dialog on the activity. The message is the template with
 * the app name filled in, and the title is chosen by the locale's language. It uses
 * AlertDialog.Builder, so it must run on the UI thread, which ShareHandler arranges with
 * runOnUiThread.
 */
package com.rensalix.application;

import android.app.AlertDialog;

import com.rensalix.xiangqivn.R;

public final class ShareDialogTask implements Runnable {
    public final ShareHandler shareHandler;
    public final String messageTemplate;
    public final Runnable onShared;

    public final void run() {
        final String appName = shareHandler.activity.getString(R.string.app_name);
        // Every occurrence of %appName is replaced; with app name Foo, "Play %appName" becomes
        // "Play Foo". A template without it stays unchanged.
        final String message = messageTemplate.replace("%appName", appName);

        final AlertDialog.Builder builder = new AlertDialog.Builder(shareHandler.activity).setIcon(android.R.drawable.ic_menu_share);
        String title;
        // Matches only the bare language code, so regional variants such as pt-BR and pt-PT share
        // one title; any unlisted language gets the English default.
        switch (shareHandler.locale.getLanguage()) {
            case "cs":
                title = "Sdílet s přáteli";
                break;
            case "sk":
                title = "Zdieľam";
                break;
            case "vi":
                title = "Chia sẻ";
                break;
            case "de":
                title = "Teilen";
                break;
            case "fr":
                title = "Publier";
                break;
            case "it":
                title = "Condividi";
                break;
            case "ru":
                title = "Поделиться";
                break;
            case "ko":
            	title = "공유하기";
            	break;
            case "es":
            	title = "Compartir";
            	break;
            case "ja":
            	title = "シェアする";
            	break;
            case "zh":
            	title = "分享";
            	break;
            case "th":
            	title = "แชร์";
            	break;
            case "pt":
            	title = "Compartilhar";
            	break;
            case "in":
            	title = "Berbagi";
            	break;
            case "nl":
            	title = "Delen";
            	break;
            case "hu":
            	title = "Ossza meg";
            	break;
            case "tr":
            	title = "Paylaş";
            	break;
            default:
                title = "Share with Friends";
                break;
        }

        // The app name becomes the share subject and the filled message becomes the text; the
        // negative button has no listener, so it only closes the dialog.
        builder.setTitle(title).setMessage(message).setPositiveButton(android.R.string.yes, new ShareClickListener(shareHandler, appName, message, onShared)).setNegativeButton(android.R.string.no, null).show();
    }

    public ShareDialogTask(ShareHandler shareHandler, String messageTemplate, Runnable onShared) {
        this.shareHandler = shareHandler;
        this.messageTemplate = messageTemplate;
        this.onShared = onShared;
    }
}
