/*
 * Bundles two-player board game settings, a name and a listener into final fields; the constructor
 * takes the settings first, then the name, then the listener.
 */
package app.engine.glue;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import listeners.Listener;

public class GameSetup {

  public final String name;
  public final Listener listener;
  public final TwoPlayerBoardGameSettings settings;

  public GameSetup(TwoPlayerBoardGameSettings settings,
                   String name,
                   Listener listener) {
    this.settings = settings;
    this.name = name;
    this.listener = listener;
  }
}
