/*
 * Re-centres the main screen's selection while a preview is showing, then lays out both HUD panels
 * again; MainMenu subscribes it to move-status events.
 */
package game.ui;

import game.core.Selection;
import game.metrics.Counter;

public class CenterSelectionTask implements Runnable {

  public final MainMenu screen;
  public final Selection selection;
  public final Counter counter;

  public CenterSelectionTask(MainMenu screen, Selection selection,
      Counter counter) {
    this.screen = screen;
    this.selection = selection;
    this.counter = counter;

  }

  @Override
  public void run() {
    if (screen.showingPreview && null != selection) {
      int availableSize = counter.getAvailable();
      //if we need scrolling
      if (availableSize > selection.getSize()) {
        int offset = 0;
        // The offset is minus half the spare room, rounded up: available 10 and size 7 give -((10
        // - 7 + 1) / 2) = -2.
        offset -= ((availableSize - selection.getSize() + 1) / 2);
        selection.offset = offset;
      }
      screen.boardPanels.firstPanel.layout();
      screen.boardPanels.secondPanel.layout();
    }
  }
}
