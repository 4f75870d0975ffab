/*
 * Runs one of two tasks, fixed by which constructor built it. The dispatcher form shows a yes/no
 * dialog whose yes button hands the confirm action to the dispatcher's executor. The AI form asks
 * the player's strategy for a move and queues a MoveDispatch on the player's executor, posting an
 * AiMoveEvent if anything throws.
 */
package com.rensalix.application;

import android.app.Activity;
import android.app.AlertDialog;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.timecontrol.TimeProfile;

import java.util.Objects;

/**
 * Runs chosen action. When target is a UiThreadDispatcher, it shows a Dialog
 * on current activity if it isn't finishing. Otherwise, it calls
 * an AI player to choose a piece move.
 */
public final class DialogOrAiRunnable implements Runnable {
  /**
   * Set to 0 by the dialog constructor and 1 by the AI constructor; run() treats any non-zero
   * value as the AI form.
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

  /**
   * In this form title is not shown anywhere; it is handed on to the MoveDispatch along with the
   * chosen move.
   */
  public DialogOrAiRunnable(ai.AiPlayer target, game.GameContext payload, TimeProfile extra, String title) {
    this.kind = 1;
    this.target = target;
    this.payload = payload;
    this.extra = extra;
    this.title = title;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        {
        UiThreadDispatcher dispatcher = (UiThreadDispatcher) target;
        String message = (String) payload;
        Runnable onConfirm = (Runnable) extra;
        Activity activity = dispatcher.activity;
        // No dialog is shown when there is no activity or it is finishing, and the confirm action
        // is then never run.
        if (activity != null && !activity.isFinishing()) {
          new AlertDialog.Builder(dispatcher.activity, android.R.style.Theme_DeviceDefault_Dialog)
              .setTitle(title)
              .setMessage(message)
              .setIcon(android.R.drawable.ic_dialog_info)
              .setPositiveButton(android.R.string.yes, new ExecuteRunnableClickListener(dispatcher, onConfirm))
              .setNegativeButton(android.R.string.no, null)
              .show();
        }
        return;
        }
      default:
        {
        ai.AiPlayer player = (ai.AiPlayer) target;
        game.GameContext context = (game.GameContext) payload;
        TimeProfile timeProfile = (TimeProfile) extra;
        Objects.requireNonNull(player);
        // Catching Throwable means errors from findMove or from execute are logged and reported as
        // an AiMoveEvent instead of escaping run().
        try {
          PieceMove move = player.strategy.findMove(context, player.side, timeProfile);
          player.executor.execute(new tasks.MoveDispatch(player, title, move, 5));
        } catch (Throwable t) {
          player.logger.log("AI player throw an exception %s", t);
          player.listener.post(new events.AiMoveEvent(0));
        }
        return;
        }
      }
  }
}
