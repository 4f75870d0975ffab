package com.rensalix.application;

/**
 * Runs an action, then posts an event through an AppServices instance.
 */
public class PostEventRunnable implements Runnable {
  public final AppServices services;

  public final Runnable action;

  public PostEventRunnable(AppServices services, Runnable action) {
    this.services = services;
    this.action = action;
  }

  @Override
  public void run() {
    // The event is posted only after the action returns; if the action throws, nothing is posted.
    action.run();
    services.events.post(new events.Event(9));
  }
}
