/*
 * Maps a game side to an Integer, which may be null.
 */
package app.engine.glue;

import com.rensalix.serializable.side.GameSide;

public interface SideEvaluator {

  Integer evaluateSide(GameSide side);
}
