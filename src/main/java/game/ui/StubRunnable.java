package game.ui;

import java.util.Objects;

/**
 * Holds the owning player panel so run() can move its context's choice.
 */
public class StubRunnable implements Runnable {
   public final GameHudView.PlayerPanel owner;

   public StubRunnable(GameHudView.PlayerPanel owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      // The next entry of the preview list.
      Objects.requireNonNull(owner.context);
      owner.context.move(1);
   }
}
