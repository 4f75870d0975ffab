package game.ui;

import java.util.Objects;

/**
 * Holds the owning player panel so run() can move its selection's choice.
 */
public class NextEntryRunnable implements Runnable {
   public final GameHudView.PlayerPanel owner;

   public NextEntryRunnable(GameHudView.PlayerPanel owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      // The next entry of the preview list.
      Objects.requireNonNull(owner.selection);
      owner.selection.move(1);
   }
}
