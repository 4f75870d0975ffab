/*
 * An event task that asks the navigator to scroll to the main screen's selection, using the
 * selection's index and size.
 */
package game.ui;

import game.core.Selection;

public class ScrollToSelectionTask implements Runnable {

  public final MainMenu screen;

  public ScrollToSelectionTask(MainMenu screen) {
    this.screen = screen;
  }

  @Override
  public void run() {
    Selection selection = screen.selection;
    if (null != selection)screen.navigator.scrollTo(selection.getIndex(), true,
        selection.getSize());
  }
}
