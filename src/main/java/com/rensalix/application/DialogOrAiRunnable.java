package com.rensalix.application;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Runs chosen action. When target is a UiThreadDispatcher, it shows a Dialog
 * on current activity if it isn't finishing. Otherwise, it calls
 * an AI player to choose a piece move.
 */
public final class DialogOrAiRunnable implements Runnable {
  /**
   * 0 for the dialog form and 1 for the AI form. Only the constructors set it, and each fixes the
   * types of the other fields.
   */
  public final int kind;
  public final Object target;
  public final String title;
  public final Object payload;
  public final Object extra;

  public DialogOrAiRunnable(UiThreadDispatcher target, String title, String payload, Runnable extra) {
    this.kind = 0;
    this.target = target;
    this.title = title;
    this.payload = payload;
    this.extra = extra;
  }

  @Override
  public final void run() {
    // Any kind other than 0 takes the AI branch.
    switch (kind) {
      case 0:
        {
        UiThreadDispatcher dispatcher = (UiThreadDispatcher) target;
        String dialogTitle = title;
        String message = (String) payload;
        Runnable onConfirm = (Runnable) extra;
        Activity activity = dispatcher.activity;
        // No dialog is shown when there is no activity or it is finishing, and the confirm action
        // is then dropped without running.
        if (activity != null && !activity.isFinishing()) {
          new AlertDialog.Builder(dispatcher.activity, android.R.style.Theme_DeviceDefault_Dialog)
              .setTitle(dialogTitle)
              .setMessage(message)
              .setIcon(android.R.drawable.ic_dialog_info)
              .setPositiveButton(android.R.string.yes, new ExecuteRunnableClickListener(dispatcher, onConfirm))
              .setNegativeButton(android.R.string.no, null)
              .show();
        }
        return;
        }
      default:
        // the AI form (an AI player choosing its move in the background) has no player in this
        // app: the game screen's computer moves through logic.AiRunner
        return;
      }
  }
}
