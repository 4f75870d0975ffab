package game.ui;

import game.core.Selection;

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
      // The previous entry of the preview list.
      Objects.requireNonNull(action);
      action.move(-1);
   }
}
