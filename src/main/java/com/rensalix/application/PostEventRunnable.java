package com.rensalix.application;

/**
 * Runs an action, then posts an event through an AppServices instance.
 */
public class PostEventRunnable implements Runnable {
  public final AppServices host;

  public final Runnable action;

  public PostEventRunnable(AppServices host, Runnable action) {
    this.host = host;
    this.action = action;
  }

  @Override
  public void run() {
    // The event is posted only after the action returns; if the action throws, nothing is posted.
    action.run();
    host.preferences.post(new events.Event(9));
  }
}
