/*
 * Hands the stored action to the owner dispatcher's executor on click; the dialog and button index
 * are ignored, so timing is left to that executor.
 */
package com.rensalix.application;

import android.content.DialogInterface;

/**
 * Executes a Runnable when user clicks the OK button.
 */
public final class ExecuteRunnableClickListener
    implements DialogInterface.OnClickListener {
  public final UiThreadDispatcher owner;

  public final Runnable action;

  public ExecuteRunnableClickListener(UiThreadDispatcher owner, Runnable action) {
    this.owner = owner;
    this.action = action;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    owner.executor.execute(action);
  }
}
