/*
 * Shared constant instances select the conversion. RemoteConfigImpl.getBoolean passes
 * BOOLEAN_VALUE to getValue, and the two encoder constants hand a game state to the JSON
 * translator.
 */
package app.config;

import com.google.common.base.Function;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.state.TwoPlayerBoardGameStateJsonTranslator;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

public final class StateConverter implements Function {

  public static final StateConverter BOOLEAN_VALUE = new StateConverter(0);

  public static final StateConverter STATE_ENCODER = new StateConverter(1);

  public static final StateConverter STATE_FULL_ENCODER = new StateConverter(2);

  // 0 reads a remote config value (used for booleans), 1 and 2 translate a game state
  public final int kind;

  public StateConverter(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(Object o) {
    // Any kind other than 0 or 1 falls to the full encoder, and an argument of the wrong type
    // throws ClassCastException.
    switch (this.kind) {
      case 0:
        return ((FirebaseRemoteConfigValue) o).asBoolean();
      case 1:
        return TwoPlayerBoardGameStateJsonTranslator.toJsonCompact((TwoPlayerBoardGameState) o);
      default:
        return TwoPlayerBoardGameStateJsonTranslator.toJsonFull((TwoPlayerBoardGameState) o);
    }
  }
}
