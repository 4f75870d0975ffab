/*
 * On click, hands the action of entry 1 of the dialog spec to the owner's executor; the entry list
 * is read at click time and the clicked index is ignored.
 */
package com.rensalix.application;

import android.content.DialogInterface;

/**
 * Executes the second option.
 */
public final class MenuOptionClickListener
    implements DialogInterface.OnClickListener {
  public final UiThreadDispatcher owner;

  public final widgets.DialogSpec options;

  public MenuOptionClickListener(UiThreadDispatcher owner, widgets.DialogSpec options) {
    this.owner = owner;
    this.options = options;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    owner.executor.execute(options.entries.get(1).action);
  }
}
