package game.ui;

import java.util.Objects;

/**
 * Holds the owning player panel so run() can check its context before throwing.
 */
public class StubRunnable implements Runnable {
   public final GameHudView.PlayerPanel owner;

   public StubRunnable(GameHudView.PlayerPanel owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      // Always fails once the context has been checked.
      Objects.requireNonNull(owner.context);
      throw null;
   }
}
