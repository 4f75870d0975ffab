package game.ui;

import game.core.Selection;

import java.util.Objects;

/**
 * Only the selection is kept; the owner argument is accepted and dropped.
 */
public class PreviousEntryRunnable implements Runnable {
   public final Selection selection;

   public PreviousEntryRunnable(GameHudView.PlayerPanel owner, Selection selection) {
      this.selection = selection;
   }

   @Override
   public void run() {
      // The previous entry of the preview list.
      Objects.requireNonNull(selection);
      selection.move(-1);
   }
}
