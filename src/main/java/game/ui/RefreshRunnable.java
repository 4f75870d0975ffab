/*
 * Runnable that calls refresh on the navigator given at construction each time it runs.
 */
package game.ui;

public class RefreshRunnable implements Runnable {
   public final wc.ScreenNavigator controller;

   public RefreshRunnable(GameHudView.PlayerPanel owner, wc.ScreenNavigator controller) {
      this.controller = controller;
   }

   @Override
   public void run() {
      controller.refresh();
   }
}
