package game.ui;

import cc.Selection;

import java.util.Objects;

/**
 * Only the action is kept; the owner argument is accepted and dropped.
 */
public class NullActionRunnable implements Runnable {
   public final Selection action;

   public NullActionRunnable(GameHudView.PlayerPanel owner, Selection action) {
      this.action = action;
   }

   @Override
   public void run() {
      // Always fails once the action has been checked.
      Objects.requireNonNull(action);
      throw null;
   }
}
