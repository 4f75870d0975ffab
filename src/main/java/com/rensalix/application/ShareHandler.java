/*
 * Sharer that shows a share dialog by posting a ShareDialogTask to the activity's UI thread. Its
 * executor, activity and locale fields are read by that task and by ShareClickListener.
 */
package com.rensalix.application;

import android.app.Activity;

import java.util.Locale;
import java.util.concurrent.Executor;

import events.Event;
import events.EventBus;
import logging.ComponentRegistry;
import result.Score;
import services.ShareOptions;
import services.Sharer;

public class ShareHandler implements Sharer {
  public final Executor executor;
  public final Activity activity;
  public final EventBus<Event> events;
  public final Locale locale;

  public ShareHandler(
      ComponentRegistry logger,
      Executor executor,
      Activity activity,
      EventBus<Event> events,
      Locale locale,
      ShareOptions options) {
    logger.forClass(ShareHandler.class);
    this.executor = executor;
    this.activity = activity;
    this.events = events;
    this.locale = locale;
  }

  @Override
  public void share(String message, String details, long value, Score firstScore, Score secondScore, Runnable onShared) {
    try {
      // runOnUiThread runs the task at once when already on the UI thread, so dialog errors are
      // caught here only then; otherwise the task runs later, outside this try.
      this.activity.runOnUiThread(new ShareDialogTask(this, message, onShared));
    } catch (Exception ex) {
      ex.getMessage();
    }
  }
}
