/*
 * Mirrors StateConverter for longs. LONG_VALUE supplies the asLong conversion used by
 * RemoteConfigImpl.getLong, and STATE_ENCODER passes a game state to the translator's default JSON
 * form.
 */
package app.config;

import com.google.common.base.Function;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.state.TwoPlayerBoardGameStateJsonTranslator;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

public final class StateMapper implements Function {

  public static final StateMapper LONG_VALUE = new StateMapper(0);
  public static final StateMapper STATE_ENCODER = new StateMapper(1);

  // 0 reads a remote config value (used for longs), 1 translates a game state
  public final int kind;

  public StateMapper(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(Object o) {
    // Every kind except 0 reaches the toJson branch, so unknown kinds also encode game states.
    switch (this.kind) {
      case 0:
        return ((FirebaseRemoteConfigValue) o).asLong();
      case 1:
      default:
        return TwoPlayerBoardGameStateJsonTranslator.toJson((TwoPlayerBoardGameState) o);
    }
  }
}
