/*
 * Single-method callback for posting a Runnable task.
 */
package com.rensalix.application;

public interface UiPoster
{
    void post(final Runnable task);
}
