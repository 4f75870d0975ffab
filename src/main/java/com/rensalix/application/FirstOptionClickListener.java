/*
 * On click, hands the action of entry 0 of the dialog spec to the owner's executor; the entry list
 * is read at click time and the clicked index is ignored.
 */
package com.rensalix.application;

import android.content.DialogInterface;

/**
 * Executes the first option.
 */
public final class FirstOptionClickListener
    implements DialogInterface.OnClickListener {
  public final UiThreadDispatcher owner;

  public final widgets.DialogSpec options;

  public FirstOptionClickListener(UiThreadDispatcher owner, widgets.DialogSpec options) {
    this.owner = owner;
    this.options = options;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    owner.executor.execute(options.entries.get(0).action);
  }
}
